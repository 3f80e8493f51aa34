package unnamed

/** How a put ended: OK on 2xx, TIMEOUT when the storage did not answer in time, REJECTED otherwise. */
enum class SendResult {
    OK, TIMEOUT, REJECTED;

    /** The reply code a session call reads ([ReplyCode] is this type). */
    val code: SendResult get() = this
}

typealias ReplyCode = SendResult
