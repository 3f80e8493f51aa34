package unnamed

import kotlinx.coroutines.CoroutineScope

/** One client session on the node: its objects live under [basePath] in the bucket. */
interface NodeSession {
    val basePath: String

    /** Read timeout in ms of a put: kind 0 for the session marker, 1 for a chunk; it grows with each attempt. */
    fun timeoutFor(kind: Int, attempt: Int): Int

    /** Puts [bytes] under [key]. */
    suspend fun post(scope: CoroutineScope, key: String, bytes: ByteArray, timeout: Int): SendResult
}
