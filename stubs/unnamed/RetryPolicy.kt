package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Bare stand-in for kotlinx.coroutines' Flow as combine collects each of its flows (run is collect). */
interface RetryPolicy {
    suspend fun run(collector: FlowCollector<Any?>)
}
