package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ResultCollector(
    private val flow: Channel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // The index tags which collector produced each value on the shared channel.
        flow.send(IndexedValue(index, value))
        // Give the other collectors a chance to run between emissions
        yield()
    }
}
