package unnamed;

/** Stand-in for the menu's content lambda (kind 1): runs the menu's content in its column. */
public class PanelBody implements tr0 {
    final Object content;

    public PanelBody(int kind, Object content, PanelStyle style) {
        this.content = content;
    }

    public Object e(Object scope, Object composer, Object changed) {
        return content instanceof tr0 ? ((tr0) content).e(scope, composer, changed) : ((er0) content).i(scope);
    }
}
