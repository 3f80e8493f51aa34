package unnamed;

/** Bare stand-in for Compose's snapshot flow state (a lock, b pending, d subscriptions). */
public class dm1 {
    public final Object a = new Object();
    public cn1 b;
    public dn1 d;
}
