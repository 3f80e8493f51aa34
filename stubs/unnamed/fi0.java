package unnamed;

/** Bare stand-in for a text direction holder. */
public class fi0 {
    public int a;
    public fi0(Object paragraph) {}
}
