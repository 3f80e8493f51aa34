package unnamed;

/** Bare stand-in for the suspend function that SuspendingContinuation resumes. */
public interface Owner {
    void dispatch(Object continuation);
}
