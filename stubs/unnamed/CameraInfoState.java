package unnamed;

/** Bare stand-in for CameraX's CameraInfo implementation. */
public class CameraInfoState {}
