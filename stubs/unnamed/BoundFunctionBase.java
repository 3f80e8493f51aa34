package unnamed;

/**
 * Stand-in for kotlin's FunctionReferenceImpl (a bound function reference) with the argument order the
 * code's references pass; it keeps the receiver the reference's invoke calls.
 */
public abstract class BoundFunctionBase implements HandlerWrapper {
    protected final Object receiver;

    public BoundFunctionBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
    }
}
