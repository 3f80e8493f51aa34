package unnamed;

/** Bare stand-in for Compose's TextInputService. */
public class ax2 {
    public g9 a;
    public java.util.concurrent.atomic.AtomicReference<ex2> b = new java.util.concurrent.atomic.AtomicReference<>();
    public ax2(g9 a) { this.a = a; }
}
