package unnamed;

/** Bare stand-in for Compose's text layout state of a field. */
public class TextLayoutHolder {
    public Object getLayoutResult() { return null; }
}
