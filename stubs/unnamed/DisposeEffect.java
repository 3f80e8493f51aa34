package unnamed;

/** Bare stand-in for Compose's DisposableEffect holder over its effect lambda. */
public class DisposeEffect {
    public DisposeEffect(ContentBuilder effect) {}
}
