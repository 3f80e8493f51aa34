package unnamed;

/** Bare stand-in for Compose's TextInputSession. */
public class ex2 {
    public ax2 a;
    public ex2(ax2 a, g9 b) { this.a = a; }
    public void a(vw2 old, vw2 value) {}
}
