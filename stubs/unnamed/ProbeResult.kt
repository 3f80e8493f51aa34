package unnamed

/** Bare stand-in for a suspend lambda class that ends a press (release or cancel). */
class ProbeResult(state: MutableStateHolder, released: Boolean, source: CacheKey)
