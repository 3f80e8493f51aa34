package unnamed

/** Stand-in for a RowScope/ColumnScope weight modifier (no effect on the stand-in's views). */
class ga1(weight: Float, fill: Boolean) : vk1 by sk1.a
