package unnamed;

/** Bare stand-in for Compose's snapshot state observer (a lock, b read set, d fresh set, f continuation). */
public class kl2 {
    public final Object a = new Object();
    public Object b;
    public dn1 d;
    public ci2 f;
}
