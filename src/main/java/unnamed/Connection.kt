package unnamed

import kotlinx.coroutines.CompletableDeferred
import java.net.Socket
import java.util.concurrent.atomic.AtomicLong

/** One SOCKS connection carried through the bucket: its chunks go up and come down numbered from 0. */
class Connection(@JvmField val id: Int, @JvmField val socket: Socket) {
    @JvmField val upSeq = AtomicLong()
    @JvmField @Volatile var downSeq = 0L
    /** Completes with whether the node reached the target. */
    @JvmField val opened = CompletableDeferred<Boolean>()
}
