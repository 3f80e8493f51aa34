package unnamed

/** The Home pager's pages: a card for each server; a click selects it, its long press toggles its favourite. */
class HomePagerPages(private val pager: ga0, private val state: CacheState, private val haptics: fw0, private val host: ScreenViewModelHost, private val scope: Any?, kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as vs0
        state.nodes.forEachIndexed { page, server ->
            val vm = host.viewModel
            FavoriteItemRow(server, page == state.selectedIndex, false, state, sk1.a, { vm.selectNode(server.id) }, { vm.toggleFavorite(server.id) }, c, 0)
        }
        return Unit
    }
}
