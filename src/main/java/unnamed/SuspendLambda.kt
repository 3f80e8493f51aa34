package unnamed

import android.content.Context
import android.service.quicksettings.Tile
import app.alriro.vpn.R
import app.alriro.vpn.core.PwTileService
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies launched from Java: 21 is the application's startup coroutine, which loads the stored subscriptions;
 * 22 shows the VPN status on the quick-settings tile: active while connecting or connected, with the node as its label.
 */
class SuspendLambda(private val owner: Any, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> SubscriptionRepository.getOrCreate(owner as Context)
            22 -> ScopeCancellation.state.collect { status ->
                val tileService = owner as PwTileService
                val tile = tileService.qsTile ?: return@collect
                val on = status.phase == ConnectionState.Connected || status.phase == ConnectionState.Connecting
                val node = if (on) SubscriptionRepository.getOrCreate(tileService).findNode(status.nodeId) else null
                tile.state = if (on) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
                tile.label = node?.let { NodeProfileHelper.getDisplayName(it) } ?: tileService.getString(R.string.app_name)
                tile.updateTile()
            }
            else -> error("SuspendLambda $kind")
        }
    }
}
