package unnamed

/** kotlinx.coroutines' CoroutineScope under its short name. */
typealias l70 = kotlinx.coroutines.CoroutineScope
