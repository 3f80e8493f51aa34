/*
 * Polls the running core's delay in a loop and publishes each result to the status flow and
 * PingCache. The first positive result applies the profile once, and the first failure of a streak
 * can restart traffic. After three failures in a row it can fail over: it picks an untried node,
 * connects to it and returns. visitedNodeIds carries the tried nodes between rounds and is cleared
 * by any success.
 */
package unnamed

import android.net.ConnectivityManager
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import app.alriro.vpn.smart.ServerHints
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ServerLatencyMonitor(
    private val profileKey: String,
    private val service: PwVpnService
) {
    suspend fun run() {
        // Ensures applyProfile runs at most once per run(): with true on the first positive ping,
        // or with false after the first streak of three failures.
        var autoFallbackDone = false
        var consecutiveFails = 0
        // This collection is read once here; profileKey is added to it on failover, and it is
        // cleared on success.
        val visitedNodeIds = service.visitedNodeIds
        // CoreHolder.controller is read again on each pass, so the loop stops once it is gone or
        // stopped.
        while (CoreHolder.controller?.isRunning == true) {
            val currentCore = CoreHolder.controller
            // null means there is no running core, and a measureDelay that throws gives -1. Both
            // count as failures below, but only null removes the cache entry, while -1 is stored.
            val result: Long? = if (currentCore == null || !currentCore.isRunning) {
                null
            } else {
                var delayMs = -1L
                kotlin.runCatching {
                    delayMs = currentCore.measureDelay(System.getProperty("pw.probe.url", "https://www.gstatic.com/generate_204"))
                }.onFailure {
                    delayMs = -1L
                }
                delayMs
            }
            ScopeCancellation.status.update { it.copy(pingMs = result) }

            if (result == null) {
                PingCache.values.remove(profileKey)
            } else {
                PingCache.values[profileKey] = result
            }

            // Only a delay above zero counts as success, so a 0 or -1 reading adds to the failure
            // streak.
            if (!autoFallbackDone && result != null && result > 0) {
                autoFallbackDone = true
                service.applyProfile(profileKey, true)
            }

            if (result != null && result > 0) {
                consecutiveFails = 0
                visitedNodeIds.clear()
            } else {
                consecutiveFails++
                if (consecutiveFails == 1 && NodeLabels.instance.settings.value.restartOnFailure) {
                    service.startTrafficJob(0)
                }
            }

            // Example: a success, then a 10 s wait, then failure 1, a 4 s wait, failure 2, a 4 s
            // wait, and failure 3 triggers this branch.
            if (consecutiveFails >= 3) {
                if (!autoFallbackDone) {
                    autoFallbackDone = true
                    service.applyProfile(profileKey, false)
                }

                val prefs = Prefs(service.applicationContext)
                if (prefs.isFailover()) {
                    val connectivityManager = service.applicationContext.getSystemService(ConnectivityManager::class.java)
                    // A missing ConnectivityManager still allows failover; an existing manager
                    // with no active network skips it.
                    if (connectivityManager == null || NetworkTargets.activeNetwork(connectivityManager) != null) {
                        // Marks the current node as tried, so the picker skips it this round.
                        visitedNodeIds += profileKey
                        val repository = SubscriptionRepository.getOrCreate(service.applicationContext)
                        val allNodes = repository.getAllNodes()
                        val currentNode = repository.findNode(profileKey)
                        val whitelisted = currentNode != null && NodeProfileHelper.isWhitelisted(currentNode)
                        // Whitelist picking is used if the current node is whitelisted, or if
                        // split mode is On and bypass auto is enabled.
                        val whitelistOn = whitelisted ||
                            (NodeLabels.instance.settings.value.splitMode == WhitelistState.On && prefs.isBypassAuto())
                        // Pick another node, skipping the ones already tried in this round
                        val pick = ServerPicker.pick(
                            nodes = allNodes,
                            pings = PingCache.snapshot(),
                            whitelistOn = whitelistOn,
                            mobileEntry = true,
                            exclude = visitedNodeIds,
                            hints = ServerHints::of
                        )

                        // On a pick, the monitor posts a switch message, connects the new node and
                        // ends; a null pick falls through to the no-server message.
                        if (pick != null) {
                            val next = pick.node
                            val fromTitle = currentNode?.let(NodeProfileHelper::getDisplayName) ?: "Сервер"
                            val toTitle = NodeProfileHelper.getDisplayName(next)
                            ScopeCancellation.postMessage(
                                StringBuilder(fromTitle).apply {
                                    append(" не отвечает — переключили на ")
                                    append(toTitle)
                                }.toString()
                            )
                            // In auto mode the repository's selected node is left unchanged.
                            if (!prefs.isAutoMode()) {
                                repository.selectNode(next.id)
                            }
                            service.connectNode(next.id)
                            return
                        }
                        ScopeCancellation.postMessage("Серверы не отвечают — проверь интернет или нажми «?»")
                    }
                }
                // The count resets whether or not failover ran, so any later attempt needs three
                // fresh failures.
                consecutiveFails = 0
            }
            // Probes every 4 s while failing and every 10 s otherwise; the reset above makes the
            // next wait 10 s.
            delay(if (consecutiveFails > 0) 4_000 else 10_000)
        }
    }
}
