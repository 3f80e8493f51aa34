package unnamed

/** The app's buttons: an icon button with its description, the primary and the secondary button (defaults mask as Kotlin's). */
object AppButtons {
    @JvmStatic
    fun IconActionButton(onClick: () -> Any?, contentDescription: String, mask: Int, content: g20, composer: vs0, changed: Int) {
        val box = android.widget.FrameLayout(composer.context())
        box.contentDescription = contentDescription
        Modifiers.onClick(box, true, onClick)
        composer.into(box) { content.invoke(composer, 0) }
    }

    @JvmStatic
    fun PrimaryButton(text: String, modifier: vk1?, enabled: Boolean, loading: Boolean, onClick: () -> Any?, composer: vs0, changed: Int, defaults: Int) {
        Widgets.button(composer, text, Widgets.enabled(enabled, defaults, 4), onClick)
    }

    @JvmStatic
    fun SecondaryButton(text: String, modifier: vk1?, onClick: () -> Any?, composer: vs0, changed: Int, defaults: Int) {
        Widgets.button(composer, text, true, onClick)
    }
}
