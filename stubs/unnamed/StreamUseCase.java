package unnamed;

/** Bare stand-in for CameraX's stream use case. */
public class StreamUseCase {
    public long streamUseCase;
}
