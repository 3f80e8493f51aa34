/*
 * Runs a transport's listening loop and dispatches its other two loops. The accept loop binds a
 * server socket to the tunnel's host and port, then hands each accepted client to handleClient on
 * the tunnel's connection dispatcher. It stops when the tunnel stops running, the socket is
 * cleared or closed, or no dispatcher is set.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException

suspend fun acceptConnections(tunnel: ProxyServer, scope: CoroutineScope) {
    try {
        // The socket is stored on the tunnel and asks for a backlog of 128 pending connections;
        // running and serverSocket are read again on every pass.
        tunnel.serverSocket = ServerSocket(tunnel.port, 128, InetAddress.getByName(tunnel.host))
        while (true) {
            if (!tunnel.running) break
            val server = tunnel.serverSocket ?: break
            val client = try {
                server.accept()
            } catch (se: SocketException) {
                // A SocketException from accept, which a closed socket raises, ends the loop
                // quietly; any other exception goes to the outer catch.
                null
            } ?: break
            val clientDispatcher = tunnel.connDispatcher
            // Without a dispatcher, the client just accepted is closed rather than left open, and
            // accepting stops.
            if (clientDispatcher == null) { client.close(); break }
            scope.launch(clientDispatcher) { handleClient(tunnel, client) }
        }
    } catch (failure: Exception) {
        // Failures are logged only while the tunnel still counts as running, so an error raised
        // during shutdown stays silent.
        if (tunnel.running) {
            val message = "\u0441\u0435\u0440\u0432\u0435\u0440 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u0430 \u0443\u043f\u0430\u043b: " +
                failure.message
            try {
                Log.println(Log.ERROR, "PwTunnel", message)
            } catch (logFailure: Throwable) {
                // logging is not available here
            }
        }
    }
}

suspend fun runTunnelPrimary(tunnel: ProxyServer, scope: CoroutineScope) {
    tunnel.runPrimary(scope)
}

suspend fun runTunnelSecondary(tunnel: ProxyServer, scope: CoroutineScope) {
    tunnel.runSecondary(scope)
}

/** The three loops of a running transport as the service launches them: 0 accept, 1 upload, 2 download. */
class TunnelAcceptCoroutine(
    private val tunnel: ProxyServer,
    private val scope: CoroutineScope,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        // Any kind other than 0 or 1 runs the secondary loop; all three get the constructor's
        // scope, not the scope passed to invoke.
        when (kind) {
            0 -> acceptConnections(tunnel, scope)
            1 -> runTunnelPrimary(tunnel, scope)
            else -> runTunnelSecondary(tunnel, scope)
        }
    }
}
