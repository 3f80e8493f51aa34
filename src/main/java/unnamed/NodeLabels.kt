package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whitelist mode of the current network: unknown, off (open internet) or on (only whitelisted hosts answer). */
enum class ConnectionState2 { Unknown, Off, On }

typealias WhitelistMode = ConnectionState2
typealias SplitMode = ConnectionState2
typealias WhitelistState = ConnectionState2

/** What the network probe found: the whitelist mode and whether the network is mobile. */
data class LabelState(@JvmField val mode: ConnectionState2 = ConnectionState2.Unknown, @JvmField val isMobile: Boolean = false) {
    /** The operator's code is looked up (for the service's crowd hints) only on a mobile network. */
    val carrierLookup: Boolean get() = isMobile
}

/** Holder of the network's whitelist state; bypassMode is another name of the same holder. */
object NodeLabels {
    @JvmField
    val state = MutableStateFlow(LabelState())

    @JvmField
    val bypassMode = this

    /** The notification's subtitle: the whitelist mode once the probe knows it. */
    @JvmStatic
    fun formatSubtitle(label: LabelState): String? = when (label.mode) {
        ConnectionState2.On -> "Белые списки"
        else -> null
    }
}
