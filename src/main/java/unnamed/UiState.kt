package unnamed

import app.alriro.vpn.data.model.NodeProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The main screen's state. Java reads the fields directly and copies through [copy] with 30 values
 * and a mask (bit p keeps field p; `refreshing` is always kept).
 */
data class CacheState(
    @JvmField val hasSubscriptions: Boolean,
    @JvmField val subscriptions: List<SubscriptionItem>,
    @JvmField val showSubscriptions: Boolean,
    @JvmField val connectionState: ConnectionState,
    @JvmField val pingMs: Long?,
    @JvmField val connectedSince: Long,
    @JvmField val statusAt: Long,
    @JvmField val nodes: List<NodeItem>,
    @JvmField val selectedIndex: Int,
    @JvmField val selectedName: String?,
    @JvmField val selectedWhitelisted: Boolean,
    @JvmField val network: String?,
    @JvmField val whitelistState: WhitelistState,
    @JvmField val operatorName: String?,
    @JvmField val loadingPopup: LoadingPopup?,
    @JvmField val ticker: TickerItem?,
    @JvmField val message: String?,
    @JvmField val error: String?,
    @JvmField val loadingMessage: String?,
    @JvmField val serverInfo: NodeDetails,
    @JvmField val updateInfo: ReleaseInfo?,
    @JvmField val detectedLink: String?,
    @JvmField val showLinkDialog: Boolean,
    @JvmField val showDiagnostics: Boolean,
    @JvmField val locationsVisible: Boolean,
    @JvmField val checkState: CheckState?,
    @JvmField val tvLoginStatus: TvPairing?,
    @JvmField val tvLoginRequest: TvLoginRequest?,
    @JvmField val isTv: Boolean,
    @JvmField val refreshing: Boolean,
    @JvmField val lastAction: String?,
) {
    /** Connected or connecting. */
    val isVpnActive: Boolean
        get() = connectionState == ConnectionState.Connected || connectionState == ConnectionState.Connecting

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: CacheState, v0: Boolean, v1: List<*>?, v2: Boolean, v3: ConnectionState?, v4: Long?, v5: Long, v6: Long,
            v7: List<*>?, v8: Int, v9: String?, v10: Boolean, v11: String?, v12: WhitelistState?, v13: String?,
            v14: LoadingPopup?, v15: TickerItem?, v16: String?, v17: String?, v18: String?, v19: NodeDetails?,
            v20: ReleaseInfo?, v21: String?, v22: Boolean, v23: Boolean, v24: Boolean, v25: CheckState?,
            v26: TvPairing?, v27: TvLoginRequest?, v28: Boolean, v30: String?, mask: Int,
        ): CacheState {
            fun keep(p: Int) = mask and (1 shl p) != 0
            return CacheState(
                if (keep(0)) s.hasSubscriptions else v0,
                if (keep(1)) s.subscriptions else v1 as List<SubscriptionItem>,
                if (keep(2)) s.showSubscriptions else v2,
                if (keep(3)) s.connectionState else v3!!,
                if (keep(4)) s.pingMs else v4,
                if (keep(5)) s.connectedSince else v5,
                if (keep(6)) s.statusAt else v6,
                if (keep(7)) s.nodes else v7 as List<NodeItem>,
                if (keep(8)) s.selectedIndex else v8,
                if (keep(9)) s.selectedName else v9,
                if (keep(10)) s.selectedWhitelisted else v10,
                if (keep(11)) s.network else v11,
                if (keep(12)) s.whitelistState else v12!!,
                if (keep(13)) s.operatorName else v13,
                if (keep(14)) s.loadingPopup else v14,
                if (keep(15)) s.ticker else v15,
                if (keep(16)) s.message else v16,
                if (keep(17)) s.error else v17,
                if (keep(18)) s.loadingMessage else v18,
                if (keep(19)) s.serverInfo else v19!!,
                if (keep(20)) s.updateInfo else v20,
                if (keep(21)) s.detectedLink else v21,
                if (keep(22)) s.showLinkDialog else v22,
                if (keep(23)) s.showDiagnostics else v23,
                if (keep(24)) s.locationsVisible else v24,
                if (keep(25)) s.checkState else v25,
                if (keep(26)) s.tvLoginStatus else v26,
                if (keep(27)) s.tvLoginRequest else v27,
                if (keep(28)) s.isTv else v28,
                s.refreshing,
                if (keep(30)) s.lastAction else v30,
            )
        }
    }
}

/** The active subscription's header: title, expiry and days left, traffic, node count, renew and support links. */
data class NodeDetails(
    @JvmField val title: String?, @JvmField val expire: Long?, @JvmField val daysLeft: Long?, @JvmField val used: Long?,
    @JvmField val total: Long?, @JvmField val nodeCount: Int, @JvmField val updatedAt: Long,
    @JvmField val renewUrl: String?, @JvmField val supportUrl: String?,
)

/** A row of the node list; the row with id "auto" is the automatic choice. */
data class NodeItem(
    @JvmField val id: String, @JvmField val flag: String?, @JvmField val name: String,
    @JvmField val whitelisted: Boolean, @JvmField val ping: Long?, @JvmField val favorite: Boolean,
) {
    val isAuto: Boolean get() = id == "auto"
}

/** A row of the subscriptions sheet. */
data class SubscriptionItem(
    @JvmField val url: String, @JvmField val name: String, @JvmField val isActive: Boolean, @JvmField val count: Int,
    @JvmField val daysLeft: Long?, @JvmField val bypass: Boolean, @JvmField val title: String?,
    @JvmField val expiresAt: Long? = null, @JvmField val updatedAt: Long = 0L,
)

/** The fix wizard's popup: its steps, whether it still runs, and its final text. */
data class LoadingPopup(
    @JvmField val items: List<LoadingItem>, @JvmField val inProgress: Boolean,
    @JvmField val finalMsg: String?, @JvmField val failed: Boolean,
)

data class LoadingItem(@JvmField val label: String, @JvmField val status: ItemStatus, @JvmField val detail: String?)

enum class ItemStatus { Waiting, Running, Ok, Warn, Fail }

/** The fix wizard calls the step statuses so. */
typealias StepStatus = ItemStatus

/** The TV login as the TV shows it: the code, the link for the phone, the status and the error. */
data class TvPairing(
    @JvmField val code: String? = null, @JvmField val link: String? = null,
    @JvmField val status: String? = null, @JvmField val error: String? = null,
) {
    companion object {
        @JvmStatic
        fun withMessage(pairing: TvPairing?, message: String?): TvPairing = (pairing ?: TvPairing()).copy(error = message)
    }
}

/** A TV's request read from its link on the phone: the code and the TV's public key (65-byte EC point). */
class TvLoginRequest(@JvmField val code: String, @JvmField val key: ByteArray)

/** A line of the ticker; [key] names it for hiding. */
data class TickerItem(
    @JvmField val kind: TickerKind,
    @JvmField val text: String,
    @JvmField val tone: TickerTone = TickerTone.Info,
    @JvmField val action: TickerAction = TickerAction.None,
    @JvmField val key: String = kind.name,
)

/** Ticker kinds: the highest priority shows; a closed one stays hidden for [ttl] ms. Tips rank lowest. */
enum class TickerKind(@JvmField val priority: Int, @JvmField val ttl: Long) {
    Expired(100, 21_600_000L),
    ExpiresSoon(90, 86_400_000L),
    TrafficLow(80, 86_400_000L),
    WhitelistNoEntry(70, 21_600_000L),
    WhitelistOffer(60, 21_600_000L),
    WhitelistActive(50, 86_400_000L),
    AutoNote(40, 3_600_000L),
    Update(30, 86_400_000L),
    Announce(20, 604_800_000L),
    Tip(5, 604_800_000L),
}

enum class TickerTone { Info, Warn, Good }

enum class TickerAction { None, Renew, UseMobileEntry, Update, OpenSettings }

/** The release the update check found: its version code and name, the APK's address and its text (also named InstalledVersion). */
data class ReleaseInfo(
    @JvmField val versionCode: Int, @JvmField val name: String, @JvmField val url: String, @JvmField val text: String?,
)

/**
 * The settings page's state (also named SettingsState and SubscriptionsState). Java copies through [copy] with 13
 * values and a mask (bit p keeps field p; `appsMode` is always kept, the 13 values are the other fields in order).
 * [hasUpdate]: the app's service answers the update check; [latest]: a newer release (also named updateInfo);
 * [latestText]: its text, or the download's progress.
 */
data class PageState(
    @JvmField val hasUpdate: Boolean = false,
    @JvmField val bypassAuto: Boolean = true,
    @JvmField val failover: Boolean = true,
    @JvmField val smartRouting: Boolean = true,
    @JvmField val latest: ReleaseInfo? = null,
    @JvmField val version: String? = null,
    @JvmField val appsCount: Int = 0,
    @JvmField val dns: String = "",
    @JvmField val shareStats: Boolean = true,
    @JvmField val subscriptions: List<SubscriptionItem> = emptyList(),
    @JvmField val appsMode: ProfileSpec = ProfileSpec.All,
    @JvmField val latestText: String? = null,
    @JvmField val message: String? = null,
    @JvmField val loading: Boolean = false,
) {
    /** The newer release and the subscriptions under the names the settings page reads. */
    @JvmField val updateInfo: ReleaseInfo? = latest
    @JvmField val steps: List<SubscriptionItem> = subscriptions

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: PageState, v0: Boolean, v1: Boolean, v2: Boolean, v3: Boolean, v4: ReleaseInfo?, v5: String?, v6: Int,
            v7: String?, v8: Boolean, v9: List<*>?, v11: String?, v12: String?, v13: Boolean, mask: Int,
        ): PageState {
            fun keep(p: Int) = mask and (1 shl p) != 0
            return PageState(
                if (keep(0)) s.hasUpdate else v0, if (keep(1)) s.bypassAuto else v1, if (keep(2)) s.failover else v2,
                if (keep(3)) s.smartRouting else v3, if (keep(4)) s.latest else v4, if (keep(5)) s.version else v5,
                if (keep(6)) s.appsCount else v6, if (keep(7)) s.dns else v7!!, if (keep(8)) s.shareStats else v8,
                if (keep(9)) s.subscriptions else v9 as List<SubscriptionItem>, s.appsMode,
                if (keep(11)) s.latestText else v11, if (keep(12)) s.message else v12, if (keep(13)) s.loading else v13,
            )
        }
    }
}

/** The app list (also named ListState): the search text and the installed apps. */
data class AppPickerState(@JvmField val query: String = "", @JvmField val apps: List<AppEntry> = emptyList())

/** An installed app: its label, its package and whether it is chosen for the tunnel. */
data class AppEntry(@JvmField val label: String, @JvmField val packageName: String, @JvmField val selected: Boolean)

/** Screens of the app, in the order MainContent switches on them. */
enum class Screen { Home, Profile, Settings, Apps, Scan, Tv }

/** The IP check: 7 while checking, 2 when not connected, 0 with what the IP service saw, 1 when no service answered. */
class CheckState @JvmOverloads constructor(
    @JvmField val kind: Int, @JvmField val info: IpInfo? = null, @JvmField val error: String? = null,
) {
    companion object {
        /** Asks the IP services in turn, through the core's SOCKS inbound, which address and place the tunnel shows. */
        suspend fun measure(status: NetworkSnapshot, endpoint: String): CheckState = withContext(Dispatchers.IO) {
            var failure: Throwable? = null
            for ((host, path) in IpInfoFetcher.services().filterIsInstance<Pair<String, String>>()) {
                try {
                    val body = IpInfoFetcher.fetchOverProxy(CoreHolder.socksPort, CoreHolder.credentials, host, path)
                    return@withContext CheckState(0, IpInfoFetcher.parseIpInfo(body))
                } catch (e: Exception) {
                    failure = e
                }
            }
            CheckState(1, null, failure?.message)
        }
    }
}

/** What an IP service saw: the address, the two-letter country, the city and the network. */
data class IpInfo(@JvmField val address: String, @JvmField val country: String?, @JvmField val city: String?, @JvmField val org: String?)

/** The main screen's state under the name the TV login uses. */
typealias UiState = CacheState
