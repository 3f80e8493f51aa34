package unnamed;

/** Bare stand-in for Compose's text-field selection gesture handler. */
public class SelectionGestureHandler {
    public Object state;

    public void updateSelection(TextFieldValue value, long position, boolean isStartHandle, SelectionAdjustments adjustment) {}
}
