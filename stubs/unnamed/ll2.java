package unnamed;

/** Stand-in for Compose's animateColorAsState: the state holds the target at once. */
public class ll2 {
    public static in1 a(long target, Object spec, vs composer, int changed, int mask) { return new in1(target); }
}
