package unnamed;

/** Bare stand-in for a session that a timeout completes. */
public class TimeoutSession {
    public boolean done;
    public void complete() {}
}
