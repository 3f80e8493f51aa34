package unnamed

/** Bare stand-in for a merged suspend lambda class that ends a press (release or cancel). */
class ProbeResult(state: MutableStateHolder, released: Boolean, source: CacheKey)
