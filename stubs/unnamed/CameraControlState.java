package unnamed;

/** Bare stand-in for CameraX's CameraControl implementation. */
public class CameraControlState {}
