/*
 * Keeps a map of per-node status, keyed by PwApi.hostKey, and publishes it through a StateFlow
 * that of() reads. refresh builds that map from two sources. It first fetches host info using the
 * active subscription's token. It then fetches crowd reports, but only when a carrier code is
 * available, and merges both into one map. fetchNode sends a single success or failure report for
 * one node. Both network paths return silently when the API is not HTTPS, when no subscription
 * token exists, or when a call throws.
 */
package app.alriro.vpn.smart

import android.content.Context
import android.telephony.TelephonyManager
import app.alriro.vpn.data.SubscriptionRepository
import app.alriro.vpn.data.api.PwApi
import app.alriro.vpn.data.model.NodeProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CacheConfig
import unnamed.NodeLabels
import unnamed.ProfileStatus
import unnamed.SafeLazy

object ServerHints {

    @Suppress("UNCHECKED_CAST")
    private val apiHolder = SafeLazy(CacheConfig(10) as () -> PwApi)

    private val refreshMutex = Mutex()
    private var lastRefreshMs: Long = 0L

    /**
     * Replaced as a whole on each successful refresh; it stays empty until the first one succeeds.
     */
    private val _node = MutableStateFlow<Map<String, ProfileStatus?>>(emptyMap())
    val profileStatusSource: StateFlow<Map<String, ProfileStatus?>> = _node.asStateFlow()

    /**
     * Finds the current node's status for the specific protocol in [entry].
     */
    fun of(entry: NodeProfile): ProfileStatus? {
        // The key must be built the same way the hosts and crowd maps are keyed, or the lookup
        // returns null.
        val key = PwApi.hostKey(entry.port, entry.server)
        return _node.value[key]
    }


    fun getCarrier(c: Context): String? {
        // Carrier lookup is opt-in; when disabled, refresh skips crowd data and fetchNode reports
        // no operator.
        if (!NodeLabels.state.value.carrierLookup) return null
        // Any failure reaching the telephony service gives null, and any operator value that is
        // not exactly five or six digits is dropped.
        return try { c.getSystemService(TelephonyManager::class.java)?.networkOperator }
        catch (e: Throwable) { null }
            ?.takeIf { it.matches(Regex("^[0-9]{5,6}$")) }
    }

    fun getSubscriptionHost(context: Context): String? {
        val sub = SubscriptionRepository.getOrCreate(context).active.value
        val url = sub?.url ?: return null
        return PwApi.extractToken(url)
    }

    fun mergeHosts(
        hosts: Map<String, PwApi.HostInfo>,
        crowd: Map<String, PwApi.CrowdInfo>
    ): Map<String, ProfileStatus?> {
        // Keys present in both maps take online, load and whitelist from the host entry and the
        // report rate from the crowd entry.
        val merged = hosts.mapValues { (key, host) ->
            val crowdInfo = crowd[key]
            ProfileStatus(
                isOnline = host.online,
                load = host.load,
                isWhitelisted = host.wl,
                reportRate = crowdInfo?.okRate
            )
        }
        // Example: hosts {a} and crowd {a, b} give a with full data, and b with null online and
        // load, not whitelisted, plus its report rate.
        val crowdOnly = crowd.filterKeys { it !in hosts }.mapValues { (_, ci) ->
            ProfileStatus(isOnline = null, load = null, isWhitelisted = false, reportRate = ci.okRate)
        }
        return merged + crowdOnly
    }

    suspend fun refresh(
        context: Context,
        includeDetails: Boolean,
        force: Boolean
    ) {
        val api = apiHolder.value
        if (!api.isHttps) return

        refreshMutex.withLock {
            val now = System.currentTimeMillis()
            // At most one refresh every two minutes unless forced.
            if (!force && now - lastRefreshMs < 120_000L) return
            // Stamped before any network call, so a refresh that fails still blocks further
            // unforced refreshes for two minutes.
            lastRefreshMs = now

            val host = getSubscriptionHost(context) ?: return

            // The early returns inside withLock leave refresh entirely, and the mutex is released;
            // a hosts failure keeps the old map.
            val hosts = try { api.hosts(host) } catch (e: Throwable) { return }

            val carrier = getCarrier(context)
            val crowd = if (carrier != null) {
                // A crowd failure is not fatal; the map is still published from host data alone.
                try { api.crowd(host, carrier, includeDetails) } catch (e: Throwable) { null }
            } else null

            _node.value = mergeHosts(hosts, crowd ?: emptyMap())
        }
    }

    suspend fun fetchNode(
        context: Context,
        entry: NodeProfile,
        sendOk: Boolean,
        force: Boolean
    ) {
        val api = apiHolder.value
        if (!api.isHttps) return

        val host = getSubscriptionHost(context) ?: return

        try {
            api.report(
                token = host,
                address = entry.server,
                port = entry.port,
                ok = sendOk,
                op = getCarrier(context),
                wl = force
            )
        } catch (e: Throwable) {
        }
    }
}
