package unnamed;

/** Bare stand-in for CameraX's stream use cases. */
public class StreamUseCases {
    public static StreamUseCase DEFAULT;
}
