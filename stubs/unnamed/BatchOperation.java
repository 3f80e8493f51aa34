package unnamed;

/** Bare stand-in for the suspend function that FmContinuation resumes. */
public interface BatchOperation {
    Object execute(Object value, Object continuation);
}
