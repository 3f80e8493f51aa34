package unnamed;

/** Bare stand-in for Compose's Animatable as a slider or scroll animation holds it. */
public interface ViewContext {
}
