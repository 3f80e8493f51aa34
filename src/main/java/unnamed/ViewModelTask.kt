package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The view model's background bodies: 23 pings the view model's nodes (CacheRefresher runs it under its throttle). */
class ViewModelTask(private val owner: MainViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        23 -> PingCache.refresh(owner.buildNodeList(), true)
        else -> error("ViewModelTask $kind")
    }
}
