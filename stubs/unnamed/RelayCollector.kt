package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Bare stand-in for transformLatest's upstream collector (cancels the previous transform, launches the next). */
class RelayCollector(previous: Ref.ObjectRef<Any?>, scope: CoroutineScope, owner: ConnectionRelay, collector: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
