package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whitelist mode of the current network: unknown, off (open internet) or on (only whitelisted hosts answer). */
enum class WhitelistState { Unknown, Off, On }

/**
 * What the network probe found (the network report): the whitelist mode, whether the network is
 * mobile, and whether the probe should run again (every three minutes while connected).
 */
data class LabelState(
    @JvmField val mode: WhitelistState = WhitelistState.Unknown,
    @JvmField val isMobile: Boolean = false,
    @JvmField val needsRecheck: Boolean = false,
) {
    /** The operator's code is looked up (for the service's crowd hints) only on a mobile network. */
    val carrierLookup: Boolean get() = isMobile

    /** Whitelists switch on and off on mobile networks: there a failing ping first re-probes the network. */
    val restartOnFailure: Boolean get() = isMobile

    val whitelist: WhitelistState get() = mode
    val splitMode: WhitelistState get() = mode
}

typealias FeatureFlags = LabelState
typealias AppSettings = LabelState

/**
 * Holder of the network's whitelist state and its change stream; bypassMode, instance, status,
 * WhitelistStore and NetworkStatus are other names of this holder, settings, flow, mutableStatus,
 * report and events other names of its state.
 */
object NodeLabels {
    @JvmField
    val state = MutableStateFlow(LabelState())

    @JvmField
    val bypassMode = this

    val instance get() = this
    val status get() = this
    val settings get() = state
    val flow get() = state
    val mutableStatus get() = state
    val report get() = state
    val events get() = state

    /** The notification's subtitle: the whitelist mode once the probe knows it. */
    @JvmStatic
    fun formatSubtitle(label: LabelState): String? = when (label.mode) {
        WhitelistState.On -> "Белые списки"
        else -> null
    }
}

typealias WhitelistStore = NodeLabels
typealias NetworkStatus = NodeLabels
