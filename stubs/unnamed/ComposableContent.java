package unnamed;

/** Bare stand-in for a Compose content lambda (composer, changed). */
public interface ComposableContent {
    Object render(vs composer, int changed);
}
