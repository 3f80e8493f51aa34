package unnamed;

/** Bare stand-in for the value holder a Compose scroll animation writes to. */
public interface AnimationSource {
}
