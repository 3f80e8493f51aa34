package unnamed

/**
 * The shared VPN status: phase, the node, when it connected, its entry point, the last ping and
 * the error that ended the last attempt. Java builds it positionally with a defaults mask; the
 * slots 2, 3 and 6 of that form carry nothing this build keeps.
 */
data class NetworkSnapshot(
    @JvmField val connectionState: ConnectionState = ConnectionState.Idle,
    @JvmField val connectedSince: Long = 0L,
    @JvmField val nodeId: String? = null,
    @JvmField val endpoint: String? = null,
    @JvmField val pingMs: Long? = null,
    @JvmField val error: String? = null,
) {
    /** A fresh status with only the error set (mask bit 8 clear). */
    constructor(mask: Int, error: String?) : this(error = error)

    val phase: ConnectionState get() = connectionState
    val errorText: String? get() = error

    companion object {
        /** copy$default as Java calls it: a set mask bit keeps the slot's current value. */
        @JvmStatic
        fun copy(
            s: NetworkSnapshot, state: ConnectionState?, connectedSince: Long, slot2: Long, slot3: Any?,
            nodeId: String?, endpoint: String?, slot6: Int, pingMs: Long?, error: String?, mask: Int,
        ): NetworkSnapshot = NetworkSnapshot(
            if (mask and 1 != 0) s.connectionState else state!!,
            if (mask and 2 != 0) s.connectedSince else connectedSince,
            if (mask and 16 != 0) s.nodeId else nodeId,
            if (mask and 32 != 0) s.endpoint else endpoint,
            if (mask and 128 != 0) s.pingMs else pingMs,
            if (mask and 256 != 0) s.error else error,
        )
    }
}
