package unnamed

/** kotlinx.coroutines' CoroutineStart under its obfuscated name. */
typealias o70 = kotlinx.coroutines.CoroutineStart
