package unnamed;

/** Bare stand-in for Compose's TextFieldSelectionState. */
public class TextFieldSelectionState {
    public TextLayoutHolder layoutHolder;

    public boolean isEnabled() { return false; }

    public TextFieldValue getTextValue() { return null; }
}
