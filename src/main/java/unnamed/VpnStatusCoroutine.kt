/*
 * Suspend bodies for MainViewModel's background work: they collect the subscription, cancellation,
 * node-status and label flows, refresh server hints on the IO dispatcher, run an hourly
 * stale-subscription loop, and check for a newer release to put into UI state.
 */
package unnamed

import android.app.Application
import app.alriro.vpn.smart.ServerHints
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Each collect suspends for as long as its flow keeps emitting; the second argument tells apart
 * the four MainViewModelCollector instances created here (0 to 3).
 */
suspend fun runSubscriptionUpdates(owner: MainViewModel) {
    owner.subscriptions.subscriptions.collect(MainViewModelCollector(owner, 0))
}

suspend fun runSubscriptionChanges(owner: MainViewModel) {
    owner.subscriptions.active.collect(MainViewModelCollector(owner, 1))
}

suspend fun collectCancelFlow(owner: MainViewModel) {
    // state the collector keeps between emitted values
    val last = Ref.ObjectRef<Any?>()
    ScopeCancellation.events.collect(EventCollector(5, owner, last))
}

suspend fun collectNodeFlow(owner: MainViewModel) {
    ServerHints.profileStatusSource.collect(MainViewModelCollector(owner, 2))
}

suspend fun collectLabelFlow(owner: MainViewModel) {
    NodeLabels.events.collect(MainViewModelCollector(owner, 3))
}

suspend fun refreshFromPrefs(owner: MainViewModel) {
    val context = owner.getApplication<Application>()
    // Only a whitelist that is on passes true; every other state passes false.
    val whitelistOn = owner.uiState.value.whitelistState == WhitelistState.On
    // This call passes true as the third argument, while autoRefreshLoop passes false.
    withContext(Dispatchers.IO) { ServerHints.refresh(context, whitelistOn, true) }
}

/**
 * Stale subscriptions are refreshed and hints reloaded once at start; after that the loop never
 * returns and ends only when cancellation interrupts delay.
 */
suspend fun autoRefreshLoop(owner: MainViewModel) {
    owner.refreshStaleSubscriptions()
    val context = owner.getApplication<Application>()
    val whitelistOn = owner.uiState.value.whitelistState == WhitelistState.On
    withContext(Dispatchers.IO) { ServerHints.refresh(context, whitelistOn, false) }
    // repeat once an hour
    while (true) {
        delay(3600000L)
        owner.refreshStaleSubscriptions()
    }
}

suspend fun fetchUpdate(owner: MainViewModel) {
    val latest: ReleaseInfo? = withContext(Dispatchers.IO) { fetchReleaseInfo() }
    // Only a release with versionCode above 33 is stored; for example, 34 updates state, while 33
    // or a null result leaves it untouched.
    if (latest != null && latest.versionCode > 33) {
        owner.uiState.update { state ->
            state.copy(updateInfo = latest)
        }
        // buildTicker runs only after uiState already holds the new updateInfo.
        owner.buildTicker()
    }
}
