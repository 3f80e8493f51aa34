package unnamed;

/** Bare stand-in for the suspend function that ResumeStateContinuation resumes. */
public interface SuspendFunctionBody {
    Object run(Object first, Object second, Object continuation);
}
