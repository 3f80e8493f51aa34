package unnamed

/** Bare stand-in for a camera-pipe holder that a dispatch step updates and observes. */
class ServiceHelper {
    fun update(value: Any?) {}
}
