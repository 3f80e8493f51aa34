package unnamed;

/** Bare stand-in for the menu item's restart lambda (the stand-in recomposes the whole tree instead). */
public class SelectableRowRestart implements sr0 {
    public SelectableRowRestart(Object... values) {}
    public Object h(Object composer, Object changed) { return null; }
}
