package unnamed

/** Bare stand-in for the channel that a press interaction sends its press and release to (kotlinx.coroutines Channel). */
interface ReleaserChannel {
    suspend fun send(value: Any?)
}
