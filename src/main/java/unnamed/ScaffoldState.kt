package unnamed

/** The app's themes: the id the settings store, dark or light, and the background colour; the defaults by the system's night mode. */
enum class ScaffoldState(@JvmField val id: String, @JvmField val isDark: Boolean, @JvmField val background: Long) {
    Dark("dark", true, 0xFF0F1218),
    Light("light", false, 0xFFF4F6FA);

    /** The id under the name the settings page's theme grid reads. */
    @JvmField val key: String = id

    companion object {
        @JvmField val ALL: List<ScaffoldState> = values().asList()
        @JvmField val DEFAULT_DARK = Dark
        @JvmField val DEFAULT_LIGHT = Light
    }
}
