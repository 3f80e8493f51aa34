package unnamed;

/** Bare stand-in for Compose's UndoManager. */
public class i43 {
    public Long d;
    public boolean e;
    public void a(vw2 value) {}
}
