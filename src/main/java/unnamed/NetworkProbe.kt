package unnamed

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.Continuation

/** One host of the network probe: true when a connection to it opens on [network] within 3 s. */
class NetworkProbe(
    private val network: Network,
    private val host: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        Socket().use { socket ->
            network.bindSocket(socket)
            socket.connect(InetSocketAddress(host.substringBeforeLast(':'), host.substringAfterLast(':', "443").toInt()), 3_000)
        }
        true
    } catch (e: Exception) {
        false
    }
}
