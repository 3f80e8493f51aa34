package unnamed

/** The TV login screen (issue 12): its body is not in the build yet; it draws nothing. */
object ScreenSections {
    @JvmStatic
    fun showTvPairing(pairing: TvPairing?, onStart: ClickHandler, onStop: ClickHandler, composer: vs0, changed: Int) {}
}
