package unnamed;

/** Stand-in for Compose's animateFloatAsState: the state holds the target at once. */
public class yc {
    public static in1 a(float target, Object spec, String label, vs composer, int changed, int mask) { return new in1(target); }
}
