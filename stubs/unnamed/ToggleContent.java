package unnamed;

/** Bare stand-in for a Compose content lambda that takes a click handler. */
public interface ToggleContent {
    Object render(ClickHandler onClick, vs composer, int changed);
}
