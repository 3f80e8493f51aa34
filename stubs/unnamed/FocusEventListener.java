package unnamed;

/** Bare stand-in for Compose's FocusEventModifierNode. */
public interface FocusEventListener {
    void onFocusChanged(FocusStatus state);
}
