package unnamed;

/** Bare stand-in for a Compose lambda bundle. */
public class LambdaWrapper implements ContentBuilder {
    public LambdaWrapper(int kind, Object first, Object second) {}
}
