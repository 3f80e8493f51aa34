package unnamed;

/** Bare stand-in for CameraX's stream configuration. */
public class StreamConfig {
    public StreamUseCase spec;
}
