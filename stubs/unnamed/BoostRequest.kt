package unnamed

/** Bare stand-in for CameraX's completer of an enableLowLightBoost request; no job runs through it. */
class BoostRequest {
    fun fail(error: Throwable) {}

    fun onCompletion(block: (Throwable?) -> Unit) {}
}
