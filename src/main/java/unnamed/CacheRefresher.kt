/*
 * Runs a throttled, mutex-guarded refresh: it records the sync time, marks the UI state as
 * refreshing, runs the work on the IO dispatcher, then clears the flag even if that work throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CacheRefresher(private val viewModel: MainViewModel, private val force: Boolean) : suspend (CoroutineScope) -> Unit {
    
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshMutex.withLock {
            val now = System.currentTimeMillis()
            // Skip unless forced or the last refresh is at least five minutes old
            if (!force && now - viewModel.lastSyncTime < 300000L) return
            // Stamped before the work runs, so a failed refresh still holds off unforced retries
            // for five minutes.
            viewModel.lastSyncTime = now
            viewModel.uiState.update { it.copy(refreshing = true) }
            
            try {
                withContext(Dispatchers.IO, ViewModelTask(viewModel, null, 23))
            } finally {
                viewModel.uiState.update { it.copy(refreshing = false) }
            }
        }
    }
}
