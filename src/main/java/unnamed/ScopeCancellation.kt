package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The one holder of the shared VPN status, under the names the service, the tile and the screens use. */
object ScopeCancellation {
    @JvmField
    val state = MutableStateFlow(NetworkSnapshot())

    @JvmField
    val mode = state

    @JvmField
    val holder = this

    val status get() = state

    /** The service's messages to the user; the view model shows them (collectCancelFlow). */
    @JvmField
    val events = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** A message for the user about what the service did on its own. */
    @JvmStatic
    fun log(message: String) {
        Log.i("PwVpn", message)
        events.tryEmit(message)
    }

    fun postMessage(message: String) = log(message)

    fun post(message: String) = log(message)

    fun setError(error: String?) = state.update { it.copy(error = error) }
}

typealias VpnStatus = ScopeCancellation
typealias TunnelStatus = ScopeCancellation
typealias Notifier = ScopeCancellation
