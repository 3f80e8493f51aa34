package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's snapshot globals. */
public class pm2 {
    public static ee2 a;
    public static Object c;
    public static void v(im2 snapshot) {}
    /**
     * Null even where Compose would merge the observers.
     */
    public static Function1<Object, Object> i(Function1<Object, Object> observer, Function1<Object, Object> parentObserver, boolean merge) { return null; }
    public static java.util.List h;
}
