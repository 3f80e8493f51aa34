package unnamed

/** Bare stand-in for Compose's ComposedModifier. */
class b91(factory: tr0) : vk1 by sk1.a
