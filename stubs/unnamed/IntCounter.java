package unnamed;

/** Bare stand-in for kotlin's Ref.IntRef. */
public class IntCounter {
    public int value;
}
