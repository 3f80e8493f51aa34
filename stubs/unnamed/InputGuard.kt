package unnamed

/** Bare stand-in for a held input guard that a timed step releases. */
class InputGuard {
    fun release() {}
}
