package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for the menu item's restart lambda (the stand-in recomposes the whole tree instead). */
public class SelectableRowRestart implements Function2<Object, Object, Object> {
    public SelectableRowRestart(Object... values) {}
    public Object invoke(Object composer, Object changed) { return null; }
}
