package unnamed;

/** Bare stand-in for Compose's composition (its pending sets). */
public class i80 {
    public Object f, h;
    public void e(zs0 value) {}
}
