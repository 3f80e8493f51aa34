package unnamed

import android.app.Application
import android.telephony.TelephonyManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * What the view model does with each value of its flows: 0 the subscriptions, 1 the active subscription,
 * 2 the service's host statuses, 3 the network's whitelist state, operator and kind (VpnStatusCoroutine.kt starts them).
 */
class MainViewModelCollector(private val owner: MainViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 2 -> {
                owner.rebuildNodeList()
                owner.buildTicker()
            }
            1 -> owner.rebuildNodeList()
            3 -> {
                val label = value as LabelState
                // the ticker names the mobile operator whose network whitelists
                val operator = if (label.isMobile) owner.getApplication<Application>().getSystemService(TelephonyManager::class.java)
                    ?.networkOperatorName?.takeIf { it.isNotBlank() } else null
                // Home's chip names the network once the probe found one (Unknown counts as offline, as the wizard reads it)
                val network = if (label.mode == WhitelistState.Unknown) null else operator ?: if (label.isMobile) "Мобильная сеть" else "Wi-Fi"
                owner.uiState.update { it.copy(whitelistState = label.mode, operatorName = operator, network = network) }
                owner.rebuildNodeList()
                owner.buildTicker()
                // the service's hints depend on the whitelist state
                refreshFromPrefs(owner)
            }
            else -> error("MainViewModelCollector $kind")
        }
    }
}

/** 5: a message of the service to the user shows on the screen; [last] keeps the latest one. */
class EventCollector(private val kind: Int, private val owner: MainViewModel, private val last: Ref.ObjectRef<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                last.element = value
                owner.uiState.update { it.copy(message = value as String?) }
            }
            else -> error("EventCollector $kind")
        }
    }
}
