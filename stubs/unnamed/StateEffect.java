package unnamed;

/** Bare stand-in for the ripple's interaction-collecting effect lambda. */
public class StateEffect implements BinaryFunction {
    public StateEffect(Object holder, Object continuation, int kind) {}

    public Object invoke(Object first, Object second) { return null; }
}
