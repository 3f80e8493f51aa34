package unnamed

/** The app's theme: LocalColors gives the colours of the current theme to the screens; render provides them to its content. */
object AppTheme {
    @JvmField val LocalColors = LocalKey { AppColors(true) }

    @JvmStatic
    fun render(isDark: Boolean, background: xz, content: g20, composer: vs0, changed: Int) {
        composer.provide(LocalColors, AppColors(isDark)) { content.invoke(composer, 0) }
    }
}
