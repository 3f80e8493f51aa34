package unnamed

/** The settings screen's rows: a status line (text), a row (title, subtitle, value; a click runs onClick), a switch row and a divider (nothing). */
object SettingsComponents {
    @JvmStatic
    fun StatusLine(text: String, fontSize: Long, color: xz?, modifier: vk1?, composer: vs, changed: Int, defaults: Int) {
        Widgets.text(composer, text, modifier)
    }

    @JvmStatic
    fun SettingsRow(title: String, subtitle: String?, value: String?, onClick: () -> Any?, composer: vs, changed: Int, defaults: Int) {
        val c = composer as vs0
        Modifiers.onClick(c.column { listOfNotNull(title, subtitle, value).forEach { Widgets.text(c, it, null) } }, true, onClick)
    }

    @JvmStatic
    fun SwitchRow(title: String, subtitle: String?, checked: Boolean, onCheckedChange: (Any?) -> Any?, composer: vs, changed: Int) {
        Widgets.text(composer, title, null)
        if (subtitle != null) Widgets.text(composer, subtitle, null)
        Widgets.toggle(composer, false, checked, onCheckedChange, true)
    }

    @JvmStatic
    fun Divider(changed: Int, composer: vs) {}
}
