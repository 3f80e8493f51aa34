package unnamed;

/** Bare stand-in for the state that tells a scroll animation to stop stepping (closed). */
public class GateState {
    public boolean closed;
}
