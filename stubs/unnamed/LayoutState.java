package unnamed;

/** Bare stand-in for Compose's text-field layout state. */
public class LayoutState {
    public TextDelegate textDelegate;

    public LayoutResult getLayoutResult() { return null; }

    public static class TextDelegate {
        public Object text;
    }
}
