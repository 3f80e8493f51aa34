package unnamed;

/** Bare stand-in for Compose's ScrollState: position, its sub-pixel remainder, the maximum. */
public class ScrollPositionState {
    public IntValueState position;
    public IntValueState maxPosition;
    public float accumulator;
}
