package unnamed;

/** Bare stand-in for the suspend function that StateMachineContinuation resumes. */
public interface EmitOperation {
    Object emit(Object value, Object continuation);
}
