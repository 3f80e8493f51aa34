package unnamed;

/** Stand-in: another name of kotlin's ContinuationImpl, see {@link Continuation}. */
public abstract class ContinuationBase extends Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation completion) { super(completion); }
}
