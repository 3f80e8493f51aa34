package unnamed

/** Bare stand-in for Compose's ComposedModifier. */
class b91(factory: (Any?, Any?, Any?) -> Any?) : vk1 by sk1.a
