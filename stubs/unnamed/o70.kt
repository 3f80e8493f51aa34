package unnamed

/** kotlinx.coroutines' CoroutineStart under its short name. */
typealias o70 = kotlinx.coroutines.CoroutineStart
