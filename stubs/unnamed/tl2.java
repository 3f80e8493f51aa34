package unnamed;

/** Bare stand-in for Compose's SlotReader. */
public class tl2 {
    public int[] b;
    public boolean l(int group) { return false; }
    public Object n(int group) { return null; }
}
