package unnamed

import app.alriro.vpn.data.model.NodeProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap

/**
 * Node pings in ms, keyed by node id: the time to open a connection to the node's server and
 * port. A node that does not answer has no ping.
 */
object PingCache {
    val values = ConcurrentHashMap<String, Long>()

    fun results(): Map<String, Long> = HashMap(values)

    fun snapshot(): Map<String, Long> = HashMap(values)

    /** Pings the nodes in parallel; without [force] the nodes that already have a ping are kept. */
    suspend fun refresh(nodes: List<NodeProfile>, force: Boolean) = coroutineScope {
        nodes.distinctBy { it.id }
            .filter { force || !values.containsKey(it.id) }
            .map { node -> async(Dispatchers.IO) { node.id to ping(node) } }
            .awaitAll()
            .forEach { (id, ms) -> if (ms == null) values.remove(id) else values[id] = ms }
    }

    private fun ping(node: NodeProfile): Long? = try {
        Socket().use { socket ->
            val start = System.nanoTime()
            socket.connect(InetSocketAddress(node.server, node.port), 3_000)
            maxOf(1L, (System.nanoTime() - start) / 1_000_000L)
        }
    } catch (e: Exception) {
        null
    }
}
