package unnamed;

/** Bare stand-in for a Compose function type. */
public interface FunctionMarker {
}
