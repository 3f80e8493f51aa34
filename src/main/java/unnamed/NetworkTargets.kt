package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.coroutineScope

/**
 * The network probe: the hosts it tries and the network it tries them on. Primary hosts stay open
 * under the operators' whitelists (when none answers there is no internet); secondary hosts are off
 * the whitelists (when most of them fail the whitelists are on). An entry is host or host:port (443
 * by default); the system properties pw.probe.primary and pw.probe.secondary replace the lists.
 */
object NetworkTargets {
    val primaryHosts: List<String> get() = hosts("pw.probe.primary", "ya.ru,vk.com,gosuslugi.ru")
    val secondaryHosts: List<String> get() = hosts("pw.probe.secondary", "google.com,cloudflare.com,github.com,wikipedia.org")

    private fun hosts(setting: String, default: String): List<String> =
        System.getProperty(setting, default).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** The network with internet under the VPN (not this app's tunnel), or null when there is none. */
    fun activeNetwork(cm: ConnectivityManager): Network? =
        (listOfNotNull(cm.activeNetwork) + cm.allNetworks).firstOrNull { network ->
            cm.getNetworkCapabilities(network)?.let {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && !it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } == true
        }

    /**
     * The network report: the whitelist mode and whether the network is mobile. The probe asks to
     * run again on a mobile network, where whitelists come and go, and while the mode is unknown.
     */
    suspend fun probe(ctx: Context): LabelState {
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val network = cm?.let(::activeNetwork) ?: return LabelState(needsRecheck = true)
        val mobile = cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        val mode = coroutineScope { NetworkQualityEvaluator(network)(this) }
        return LabelState(mode, mobile, mobile || mode == WhitelistState.Unknown)
    }
}

typealias NetworkCheck = NetworkTargets
