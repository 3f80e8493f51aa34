package unnamed

/** Bare stand-in for Compose's context-menu element. */
class i3(menu: Any?) : vk1 by sk1.a
