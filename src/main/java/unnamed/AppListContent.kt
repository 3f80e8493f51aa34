package unnamed

/**
 * The apps screen: it loads the installed apps once, offers the modes (all apps through the VPN, only the chosen ones, all
 * but them), the search field, and the list of apps with a checkbox each (ContentLambda3 case 0).
 */
object AppListContent {
    @JvmStatic
    fun render(list: AppPickerState, onBack: ClickHandler, onLoad: ClickHandler, onAction: ContinuationMarker, onQuery: ContinuationMarker,
               onToggle: ContinuationMarker, composer: vs0, changed: Int) {
        if (composer.L() === ComposeMarkers.EMPTY) {
            composer.g0(true)
            onLoad.invoke()
        }
        for ((mode, label) in ProfileSpec.values().zip(listOf("Все", "Только выбранные", "Кроме выбранных"))) {
            Widgets.button(composer, label, true, { onAction.invoke(mode) })
        }
        Widgets.textField(composer, list.query, onQuery, true)
        ContentLambda3(list, onToggle, composer.j(AppTheme.LocalColors), 0).invoke(ColumnBlockScope(), composer, 0)
    }

    /** IconButton: a clickable box holding its content. */
    @JvmStatic
    fun button(onClick: ClickHandler, modifier: vk1?, enabled: Boolean, colors: Any?, interaction: Any?, shape: Any?, content: g20, composer: vs, changed: Int) {
        Widgets.clickableBox(composer, enabled, onClick) { content.invoke(composer, 0) }
    }

    // A library list composable with two styles (ContentLambda2), bare.
    @JvmField val styleA = Any()
    @JvmField val styleB = Any()
    @JvmStatic
    fun render(provider: ValueProvider, modifier: vk1?, enabled: Boolean, a: Any?, b: Any?, c: Any?, style: Any, composer: vs, changed: Int) {}

    /** IconButton under another name: the call passes the zero values Kotlin gives omitted defaults, so it is enabled. */
    @JvmStatic
    fun iconButton(onClick: ValueProvider, modifier: vk1?, enabled: Boolean, colors: Any?, interaction: Any?, shape: Any?, content: g20, composer: vs, changed: Int) {
        Widgets.clickableBox(composer, true, onClick) { content.invoke(composer, 0) }
    }

    /** Modifier.background(brush): drawing does nothing in the stand-in. */
    @JvmStatic
    fun withBrush(modifier: vk1, brush: Any?): vk1 = modifier
}
