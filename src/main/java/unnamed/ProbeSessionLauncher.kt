/*
 * Launches a coroutine that builds a VpnServiceCoroutine from the listener, the position and the
 * callback, and does not wait for it. It then awaits probe.check() in the caller and launches a
 * second coroutine with the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProbeSessionLauncher(
    private val scope: CoroutineScope,
    private val listener: MutableStateHolder,
    private val callback: CacheKey
) {

    private suspend operator fun invoke(probe: ProbeSession, position: TouchPoint) {
        scope.launch {
            VpnServiceCoroutine(listener, position, callback)
        }
        val result = probe.check()
        scope.launch {
            ProbeResult(listener, result, callback)
        }
    }
}
