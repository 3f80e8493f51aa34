/*
 * Suspend bodies for ConnectionRelay: one passes a value straight to its handler, and the other
 * collects its flow through a RelayCollector that keeps one mutable reference across emissions.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun runConnectionRelay(owner: ConnectionRelay, collector: FlowCollector<Any?>, input: Any?) {
    owner.handler(collector, input)
}

suspend fun runConnectionRelayCreate(
    owner: ConnectionRelay,
    collector: FlowCollector<Any?>,
    scope: CoroutineScope
) {
    // state the collector keeps between emitted values
    val previous = Ref.ObjectRef<Any?>()
    owner.flow.collect(RelayCollector(previous, scope, owner, collector, 0))
}
