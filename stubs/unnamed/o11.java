package unnamed;

/** Bare stand-in for Compose's ImeOptions. */
public class o11 {
    public boolean a;
    public int d;
    public Object e;
}
