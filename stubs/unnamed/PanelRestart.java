package unnamed;

/** Bare stand-in for the menu's restart lambdas (the stand-in recomposes the whole tree instead). */
public class PanelRestart implements sr0 {
    public PanelRestart(Object... values) {}
    public Object h(Object composer, Object changed) { return null; }
}
