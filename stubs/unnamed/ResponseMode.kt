package unnamed

/** Bare stand-in for the camera-pipe request kinds a capture controller stores. */
enum class ResponseMode { DEFAULT, CAMERA2_CAMERA_CONTROL }
