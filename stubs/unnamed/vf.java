package unnamed;

/** Bare stand-in for an int set. */
public class vf {
    public vf(int[] values) {}
    public boolean contains(int value) { return false; }
}
