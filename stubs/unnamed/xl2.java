package unnamed;

/** Bare stand-in for Compose's SlotWriter. */
public class xl2 {
    public Object[] c_2;
    public int g(int index) { return index; }
}
