package unnamed;

/** Bare stand-in for Compose's ComposableLambdaImpl. */
public class g20 implements sr0 {
    public g20(int key, Object block, boolean tracked) {}
}
