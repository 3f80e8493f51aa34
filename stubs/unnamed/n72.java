package unnamed;

import java.lang.reflect.Constructor;

/** Bare stand-in for Gson's ReflectionHelper (a the helper, b a constructor's description). */
public class n72 {
    public static g81 a;

    public static String b(Constructor constructor) { return null; }
}
