package unnamed

/** A server card's click: it selects the server; its long press toggles the favourite. */
class ServerCardClick(onClick: cr0, onLongClick: cr0, role: bb2, label: String) : vk1 by Modifiers.Click(true, onClick).also({ it.onLongClick = onLongClick })
