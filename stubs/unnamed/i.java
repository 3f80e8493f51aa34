package unnamed;

/** Bare stand-in for kotlinx.coroutines' AbortFlowException (U the owner). */
public class i extends RuntimeException {
    public Object U;
}
