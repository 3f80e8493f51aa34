package unnamed;

/** Bare stand-in for a camera-repository request. */
public interface ServiceRequest {
}
