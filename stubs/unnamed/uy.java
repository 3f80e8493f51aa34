package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Bare stand-in for AndroidX lifecycle's ClassesInfoCache. */
public class uy {
    public static uy c_2;
    public final HashMap b = new HashMap();

    public void a(Class cls, Method[] methods) {}
}
