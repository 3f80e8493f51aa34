package unnamed

/** Bare stand-in for the close of combine's shared channel once its last collector ends. */
object ReleaseHelper {
    fun release(channel: Any?) {}
}
