package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for the menu's restart lambdas (the stand-in recomposes the whole tree instead). */
public class PanelRestart implements Function2<Object, Object, Object> {
    public PanelRestart(Object... values) {}
    public Object invoke(Object composer, Object changed) { return null; }
}
