package unnamed

/** Bare stand-in for camera-pipe's capture controller (stored requests, apply, merge). */
class CaptureController {
    val requests: MutableMap<Any?, Any?> = LinkedHashMap()

    fun applyParameters(mode: ResponseMode, parameters: Map<*, *>, callback: CaptureCallback): Any? = null

    fun applyRequest(request: Any?, callback: CaptureCallback?): Any? = null

    companion object {
        @JvmStatic
        fun merge(requests: Map<*, *>): Any? = null
    }
}
