/*
 * Works out a network's whitelist state by probing two host lists at once with NetworkProbe jobs
 * started in the caller's scope. Every job is launched before any is awaited. All secondary
 * results are collected, while the primary check stops at the first success.
 */
package unnamed

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class NetworkQualityEvaluator(private val network: Network) : suspend (CoroutineScope) -> WhitelistState {
    
    override suspend operator fun invoke(scope: CoroutineScope): WhitelistState {
        val primaryJobs = NetworkTargets.primaryHosts.map { host ->
            scope.async(block = NetworkProbe(network, host, null, 0))
        }
        
        val secondaryJobs = NetworkTargets.secondaryHosts.map { host ->
            scope.async(block = NetworkProbe(network, host, null, 1))
        }
        
        val secondaryResults = secondaryJobs.map { it.await() }
        val primaryAvailable = primaryJobs.any { it.await() }
        
        // Off when at least half of the secondary probes succeed
        return when {
            !primaryAvailable -> WhitelistState.Unknown
            secondaryResults.isEmpty() -> WhitelistState.Unknown
            // With 4 secondary hosts, 2 successes give 4 >= 4, so the state is Off; 1 success
            // gives 2 < 4, so it is On.
            secondaryResults.count { it } * 2 >= secondaryResults.size -> WhitelistState.Off
            else -> WhitelistState.On
        }
    }
}
