package unnamed

/** Bare stand-in for a camera-pipe session that a controller step prepares. */
interface Session {
    suspend fun prepare()
}
