package unnamed

/** A server card's click: it selects the server; its long press toggles the favourite. */
class ServerCardClick(onClick: () -> Any?, onLongClick: () -> Any?, role: bb2, label: String) : vk1 by Modifiers.Click(true, onClick).also({ it.onLongClick = onLongClick })
