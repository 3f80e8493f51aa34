package unnamed

/** Bare stand-in for CameraX's request-failing helper; no job runs through it. */
object CameraLog {
    fun failRequest(message: String, request: BoostRequest) {}
}
