package unnamed

/** kotlinx.coroutines' CoroutineScope under its obfuscated name. */
typealias l70 = kotlinx.coroutines.CoroutineScope
