package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stand-in: the suspend call of a tr0 that holds a suspend function of a receiver and one argument. */
suspend fun tr0.e(receiver: Any?, argument: Any?): Any? = suspendCoroutineUninterceptedOrReturn { e(receiver, argument, it) }
