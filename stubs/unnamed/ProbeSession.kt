package unnamed

/** Bare stand-in for Compose's PressGestureScope as a press handler awaits the release. */
interface ProbeSession {
    suspend fun check(): Boolean
}
