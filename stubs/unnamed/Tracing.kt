package unnamed

/** Bare stand-in for camera-pipe's trace marker. */
object Tracing {
    fun mark(tag: String) {}
}
