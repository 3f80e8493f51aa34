package unnamed

import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import app.alriro.vpn.data.model.NodeProtocol
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import libv2ray.CoreController
import java.net.ServerSocket
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * The connect step that connectNode launches: after the previous attempt ends, it brings up the
 * TUN device, the S3 transport for an S3 node, the Xray core with the node's config and tun2socks,
 * then marks the node connected and starts the watch of the link (network probe, latency monitor,
 * traffic line). A failure stops the VPN with its text.
 */
class ConnectAction(
    private val previous: Job?,
    private val service: PwVpnService,
    private val nodeId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        previous?.join()
        try {
            val context = service.applicationContext
            val prefs = Prefs(context)
            val node = SubscriptionRepository.getOrCreate(context).findNode(nodeId)
                ?: error("Локация пропала из подписки — обновите подписку")
            // A switch replaces the running session: its pieces go before the new ones start.
            service.stopTunnel()
            service.currentNodeId = nodeId
            val tun = service.establishTunnel(prefs) ?: error("Android не дал создать VPN-интерфейс")
            val credentials = Credentials("pw" + UUID.randomUUID().toString().take(8), UUID.randomUUID().toString())
            val socksPort = freePort()
            var transportPort: Int? = null
            if (node.protocol == NodeProtocol.S3_TUNNEL) {
                transportPort = freePort()
                service.startTunnel(node, transportPort, credentials)
                // The session marker tells the node of this client; a storage that refuses it ends the connect.
                val tunnel = service.tunnel ?: error(PwVpnService.unsupportedMessage(node))
                if (tunnel.post(scope, tunnel.basePath + "init", ByteArray(0), tunnel.timeoutFor(0, 0)) == SendResult.REJECTED) {
                    error(Metrics.lastError ?: "")
                }
            }
            val config = XrayConfigBuilder.buildConfig(node, socksPort, transportPort, prefs.dns, credentials, prefs.isSmartRouting, 0)
                ?: error(PwVpnService.unsupportedMessage(node))
            val controller = CoreController()
            CoreHolder.controller = controller
            CoreHolder.socksPort = socksPort
            CoreHolder.credentials = credentials
            controller.startLoop(config)
            Tun2SocksLauncher.start(service, tun.fd, socksPort, if (service.ipv6Enabled) "fd66:7077:6f72:6c64::1" else null, credentials)
            prefs.setLastNode(nodeId)
            ScopeCancellation.state.update {
                it.copy(connectionState = ConnectionState.Connected, nodeId = nodeId, connectedSince = System.currentTimeMillis(),
                    endpoint = node.server + ":" + node.port, error = null)
            }
            service.updateTrafficNotification(0L, 0L)
            service.startNetworkMonitor()
            // The watch of the link lives on the service's scope, so this step ends while it runs.
            service.netJob = service.serviceScope.launch {
                launch { showTraffic(controller) }
                ServerLatencyMonitor(nodeId, service).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            service.stopVpn(e.message ?: e.toString())
        }
    }

    /** The notification's traffic line: the bytes the core relayed through the node in each second. */
    private suspend fun showTraffic(controller: CoreController) {
        while (controller.isRunning) {
            delay(1_000)
            service.updateTrafficNotification(controller.queryStats("proxy", "downlink"), controller.queryStats("proxy", "uplink"))
        }
    }

    private fun freePort(): Int = ServerSocket(0).use { it.localPort }
}
