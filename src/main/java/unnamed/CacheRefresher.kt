package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CacheRefresher(private val cache2: MainViewModel, private val force2: Boolean) : suspend (CoroutineScope) -> Unit {
    
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The mutex covers both the age check and the load, so concurrent calls cannot start
        // overlapping refreshes.
        cache2.refreshMutex.withLock {
            val now = System.currentTimeMillis()
            // Skip unless forced or the last refresh is at least five minutes old
            if (!force2 && now - cache2.lastSyncTime < 300000L) return
            // Stamped before loading, so a failed load still blocks unforced retries for five
            // minutes.
            cache2.lastSyncTime = now
            cache2.uiState.update { it.copy(refreshing = true) }
            
            try {
                withContext(Dispatchers.IO, ViewModelTask(cache2, null, 23))
            } finally {
                cache2.uiState.update { it.copy(refreshing = false) }
            }
        }
    }
}
