package unnamed

/**
 * The locations sheet's list (PingListContent's LazyColumn): a row a location with its name, its ping and the mark of
 * the chosen one; a tap on the row picks the location, its star adds it to the favourites or takes it out.
 */
class LocationListContent(
    query: String, state: CacheState, private val items: List<*>, private val selectedId: String?,
    private val onSelect: ContentBuilder, private val onFavorite: ContentBuilder, filter: StateHolder, colors: AppColors,
) : ContentBuilder {
    override fun create(value: Any?): Any {
        for (item in items) {
            val location = item as NodeItem
            (value as LazyListScope).item(location.id) { composer ->
                val select: () -> Any? = { onSelect.invoke(location.id) }
                val favorite: () -> Any? = { onFavorite.invoke(location.id) }
                Widgets.clickableBox(composer, true, select) {
                    Widgets.text(composer, location.name, null)
                    Widgets.text(composer, if (location.ping != null) "${location.ping} \u043c\u0441" else "\u2014", null)
                    if (location.id == selectedId) Widgets.text(composer, "\u0412\u044b\u0431\u0440\u0430\u043d\u043e", null)
                    Widgets.clickableBox(composer, true, favorite) {
                        Widgets.icon(composer, if (location.favorite) "\u0423\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e" else "\u0412 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", null)
                    }
                }
            }
        }
        return Unit
    }
}
