package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Stand-in for the menu's content lambda (kind 1): runs the menu's content in its column. */
public class PanelBody implements Function3<Object, Object, Object, Object> {
    final Object content;

    public PanelBody(int kind, Object content, PanelStyle style) {
        this.content = content;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return content instanceof Function3 ? ((Function3) content).invoke(scope, composer, changed) : ((Function1<Object, Object>) content).invoke(scope);
    }
}
