package unnamed;

/** Bare stand-in for the app's ComposableSingletons lambda. */
public class y00 implements sr0 {
    public y00(int kind, byte unused) {}
    public Object h(Object composer, Object changed) { return null; }
}
