package unnamed

/** Bare stand-in for Compose's basicMarquee element. */
class hi1(spacing: Any?, velocity: Float) : vk1 by sk1.a
