package unnamed;

/** Bare stand-in for the suspend function that EmContinuation resumes. */
public interface ContinuationOwner {
    Object resume(Object continuation);
}
