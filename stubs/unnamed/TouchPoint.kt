package unnamed

/** Bare stand-in for Compose's Offset (x and y packed in one long). */
class TouchPoint(val packed: Long)
