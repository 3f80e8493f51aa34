package unnamed;

/** Bare stand-in for a Material section's style. */
public class ContentStyle {
}
