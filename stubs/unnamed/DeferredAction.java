package unnamed;

/** Bare stand-in for the lazy layout's measure-policy lambda (cache, item provider). */
public class DeferredAction implements BinaryFunction {
    public DeferredAction(int kind, Object first, Object second) {}

    public Object invoke(Object first, Object second) { return null; }
}
