/*
 * Keeps the VPN subscription list, the active subscription and the selected node in memory as
 * state flows, and persists each change through SubscriptionStore. Adding a link inserts an empty
 * entry if the URL is new, refreshes only that URL, then either activates it or, if nothing
 * loaded, drops it again. Refresh fetches each subscription, retries on mirrors only for
 * server-side or non-HTTP failures, and merges the new fields over the old ones. The active
 * subscription is stored as a short SHA-256 key of its URL. After the list or the active key
 * changes, activeFlow is recomputed, and activation, removal and refresh also call
 * ensureSelectedNode so the selection stays inside the active node list.
 */
package app.alriro.vpn.data

import android.content.Context
import app.alriro.vpn.data.model.NodeProfile
import app.alriro.vpn.data.model.NodeProtocol
import app.alriro.vpn.data.store.SubscriptionStore
import app.alriro.vpn.data.sub.DeepLink
import app.alriro.vpn.data.sub.Subscription
import app.alriro.vpn.data.sub.SubscriptionFetcher
import app.alriro.vpn.data.sub.SubscriptionFormatError
import app.alriro.vpn.data.sub.SubscriptionHttpError
import app.alriro.vpn.data.sub.SubscriptionSnapshot
import app.alriro.vpn.data.sub.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.security.MessageDigest

class SubscriptionRepository(
    context: Context,
    private val fetcher: SubscriptionFetcher = SubscriptionFetcher(
        deviceHeaders = DeviceIdentity(context).headers as Map<String, String>,
        defaultUserAgent = "ExampleVpn/1.0.33",
        clientMarker = false,
    ),
) {
    private val store = SubscriptionStore(context.applicationContext)

    private val _subscriptions = MutableStateFlow(store.load())
    val subscriptions: StateFlow<List<Subscription>> = _subscriptions.asStateFlow()

    private val _selectedNodeId = MutableStateFlow(store.loadSelectedNodeId())
    val selectedNodeId: StateFlow<String?> = _selectedNodeId.asStateFlow()

    /**
     * Holds the shortHash of the active URL rather than the URL, so it is compared against a hash
     * recomputed for each subscription.
     */
    private val _activeKey = MutableStateFlow(store.loadActiveKey())

    /**
     * Declared after _subscriptions and _activeKey because getActiveSubscription reads both during
     * initialization and would see them uninitialized if this came first.
     */
    private val activeFlow = MutableStateFlow(getActiveSubscription())
    val active: StateFlow<Subscription?> = activeFlow.asStateFlow()

    // Falls back to the first subscription when no stored key matches.
    fun getActiveSubscription(): Subscription? {
        val subs = _subscriptions.value
        val key = _activeKey.value
        // A key left over from a removed subscription matches nothing, so the fallback takes over.
        return subs.firstOrNull { shortHash(it.url) == key }
            ?: subs.firstOrNull()
    }

    fun getActiveNodes(): List<NodeProfile> {
        val subscription = getActiveSubscription() ?: return emptyList()
        // S3_TUNNEL nodes are hidden here and in getAllNodes, but findNode still returns them.
        return subscription.nodes.filter { it.protocol != NodeProtocol.S3_TUNNEL }
    }

    fun getAllNodes(): List<NodeProfile> {
        val active = getActiveNodes()
        val activeIds = active.mapTo(HashSet()) { it.id }
        // Nodes from the active subscription come first. Other nodes are dropped if their id is
        // already active, and duplicates among them are collapsed by stableKey, keeping the first.
        // For example, active [a, b] and others [b, c, c2] where c2 shares c's stableKey gives [a,
        // b, c].
        val others = _subscriptions.value.asSequence()
            .flatMap { it.nodes }
            .filter { it.protocol != NodeProtocol.S3_TUNNEL && it.id !in activeIds }
            .distinctBy { it.stableKey }
            .toList()
        return active + others
    }

    fun findNode(id: String?): NodeProfile? {
        if (id == null) return null
        // Searches every subscription, not only the active one. If ids repeat, the first match
        // wins.
        return _subscriptions.value.asSequence()
            .flatMap { it.nodes.asSequence() }
            .firstOrNull { it.id == id }
    }

    fun ensureSelectedNode() {
        val nodes = getActiveNodes()
        if (nodes.isEmpty()) return
        val current = _selectedNodeId.value
        // Switches to the first active node when nothing is selected or the selection belongs to
        // another subscription. With no active nodes, the old selection is left as it is.
        if (current == null || nodes.none { it.id == current }) {
            selectNode(nodes.first().id)
        }
    }

    fun selectNode(id: String) {
        _selectedNodeId.value = id
        store.saveSelectedNodeId(id)
    }

    fun activateSubscription(url: String) {
        // Unknown URLs are ignored, so a saved key always names a subscription present at that
        // moment.
        if (_subscriptions.value.none { it.url == url }) return
        val key = shortHash(url)
        _activeKey.value = key
        store.saveActiveKey(key)
        activeFlow.value = getActiveSubscription()
        ensureSelectedNode()
    }

    suspend fun add(raw: String): RefreshResult {
        val link = DeepLink.extractLink(raw)
            ?: throw IllegalArgumentException("Ссылка подписки должна начинаться с https://")
        val existed = _subscriptions.value.any { it.url == link }
        if (!existed) {
            // The entry is only in memory here. The refresh below writes the list to the store.
            _subscriptions.value = _subscriptions.value + Subscription(link, null, null, null, null, null, 0, null, null, null, null, null, null, null, 0x3FFE, null)
        }
        val result = refresh(only = link)
        val added = _subscriptions.value.firstOrNull { it.url == link }
        if (added != null && added.nodes.isNotEmpty()) {
            activateSubscription(link)
            return result
        }
        // A newly added subscription that loaded without any nodes is dropped again.
        if (!existed && result.updated == 0) {
            // An entry that already existed is kept even when empty. So is a new one whose fetch
            // succeeded but returned no nodes.
            removeSubscription(link)
        }
        return result
    }

    fun removeSubscription(url: String) {
        _subscriptions.value = _subscriptions.value.filterNot { it.url == url }
        store.save(_subscriptions.value)
        activeFlow.value = getActiveSubscription()
        ensureSelectedNode()
    }

    fun renameSubscription(url: String, name: String?) {
        // Blank names clear the custom name. Otherwise the name is trimmed and cut to 40
        // characters, so "  Home  " becomes "Home".
        val trimmed = name?.trim()?.takeIf { it.isNotEmpty() }?.take(40)
        _subscriptions.value = _subscriptions.value.map {
            if (it.url == url) it.copy(customName = trimmed) else it
        }
        store.save(_subscriptions.value)
        activeFlow.value = getActiveSubscription()
    }

    suspend fun refresh(only: String? = null): RefreshResult {
        var updated = 0
        var failed = 0
        var skipped = 0
        var firstError: String? = null

        val current = _subscriptions.value.map { sub ->
            if (only != null && sub.url != only) return@map sub
            try {
                val snapshot = fetchWithMirrors(sub)
                updated++
                skipped += snapshot.skippedLines
                // Most fields fall back to the old value when the snapshot lacks them, and an
                // empty node list keeps the old nodes. announce is always replaced, so a snapshot
                // without it clears it.
                sub.copy(
                    title = snapshot.title ?: sub.title,
                    userInfo = snapshot.userInfo.takeIf { !it.isEmpty } ?: sub.userInfo,
                    routingFingerprint = snapshot.routingHeader?.hashCode()?.toString()
                        ?: sub.routingFingerprint,
                    nodes = snapshot.nodes.takeIf { it.isNotEmpty() } ?: sub.nodes,
                    reportUrl = snapshot.reportUrl ?: sub.reportUrl,
                    updatedAtMillis = System.currentTimeMillis(),
                    webPageUrl = snapshot.webPageUrl ?: sub.webPageUrl,
                    supportUrl = snapshot.supportUrl ?: sub.supportUrl,
                    announce = snapshot.announce,
                    kind = snapshot.kind ?: sub.kind,
                    mirrors = snapshot.mirrors.takeIf { it.isNotEmpty() } ?: sub.mirrors ?: emptyList(),
                )
            } catch (error: Exception) {
                // A failed subscription is kept unchanged, and only the first error message
                // reaches RefreshResult.
                failed++
                if (firstError == null) {
                    firstError = error.message ?: "не удалось обновить подписку"
                }
                sub
            }
        }

        // The whole list is saved once, after every fetch has finished.
        _subscriptions.value = current
        store.save(current)
        activeFlow.value = getActiveSubscription()
        ensureSelectedNode()
        return RefreshResult(updated, failed, skipped, firstError)
    }

    private suspend fun fetchWithMirrors(sub: Subscription): SubscriptionSnapshot {
        val primary = runCatching { fetcher.fetch(sub.url, sub.userAgent) }
        primary.getOrNull()?.let { return it }
        val error = primary.exceptionOrNull()!!
        // Malformed content and client-side HTTP errors are not retried on mirrors.
        val retryable = !(error is SubscriptionFormatError ||
            (error is SubscriptionHttpError && error.code < 500))
        // A 404 is rethrown at once, while a 503 or a network exception goes on to the mirrors.
        if (!retryable) throw error
        for (mirror in sub.mirrors ?: emptyList()) {
            // Mirrors whose URL cannot be built are skipped. Mirror failures are swallowed, so the
            // primary error is the one thrown.
            val mirrorUrl = SubscriptionFetcher.mirrorUrl(sub.url, mirror) ?: continue
            val snapshot = runCatching { fetcher.fetch(mirrorUrl, sub.userAgent) }.getOrNull()
            if (snapshot != null) return snapshot
        }
        throw error
    }

    companion object {
        @Volatile
        private var instance: SubscriptionRepository? = null

        fun getOrCreate(context: Context): SubscriptionRepository =
            instance ?: synchronized(this) {
                instance ?: SubscriptionRepository(context.applicationContext).also { instance = it }
            }

        fun shortHash(url: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8))
            // Keeps the first 12 digest bytes, giving 24 lowercase hex characters.
            return digest.take(12).joinToString("") { "%02x".format(it) }
        }
    }
}
