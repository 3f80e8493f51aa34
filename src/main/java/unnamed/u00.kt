package unnamed

/** A server card's click: it selects the server (the favourite toggle is its long press, which the stand-in does not run). */
class u00(onClick: cr0, private val onLongClick: cr0, role: bb2, label: String) : vk1 by Modifiers.Click(true, onClick)
