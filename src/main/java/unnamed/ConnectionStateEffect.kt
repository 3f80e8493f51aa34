package unnamed

/** The Home screen's effect on a new connection state: a haptic tick, and the state it last saw. */
class ConnectionStateEffect(private val state: CacheState, private val haptics: fw0, private val previous: in1, unused: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (previous.value != state.connectionState) {
            previous.value = state.connectionState
            haptics.a(0)
        }
        return Unit
    }
}
