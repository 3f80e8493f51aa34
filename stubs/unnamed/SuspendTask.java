package unnamed;

/** Bare stand-in for kotlin's SuspendLambda. */
public class SuspendTask {
    public SuspendTask(int arity, ResumableCallback completion) {}
    public Object invokeSuspend(Object result) { return null; }
}
