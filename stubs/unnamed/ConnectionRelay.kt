package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Bare stand-in for kotlinx.coroutines' transformLatest flow (its upstream flow and its transform). */
class ConnectionRelay(val flow: Flow<Any?>, val handler: suspend (FlowCollector<Any?>, Any?) -> Unit)
