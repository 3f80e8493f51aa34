package unnamed;

/** Bare stand-in for Compose's snapshot globals. */
public class pm2 {
    public static ee2 a;
    public static Object c;
    public static void v(im2 snapshot) {}
    public static er0 i(er0 observer, er0 parentObserver, boolean merge) { return null; }
    public static java.util.List h;
}
