package unnamed;

/** Bare stand-in for CameraX's named thread factory. */
public class NamedThreadFactory {
}
