package unnamed;

/** Stand-in: another name of Compose's ComposableLambdaImpl ({@link g20}). */
public class ComposableLambda extends g20 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
