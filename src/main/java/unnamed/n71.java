package unnamed;

/** The app's scan screen e, with the library members that share its name (bare: C throws on a failed result, f draws a selection handle). */
public class n71 {
    public static void C(Object result) {}
    public static void f(boolean start, Object direction, lw2 manager, vs composer, int changed) {}
    public static int G(int changed) { return changed; }

    // The QR scan screen: its body is the app's (ScreenSections.scan).
    public static void e(ClickHandler onBack, ContinuationMarker onText, vs0 composer, int changed) { ScreenSections.scan(onBack, onText, composer); }

    // animate(initial, target, velocity, spec, block) as a sheet settle calls it: bare.
    public static Object i(float initial, float target, float velocity, wl0 spec, Object block) { return null; }
}
