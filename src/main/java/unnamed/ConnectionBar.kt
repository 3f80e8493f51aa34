package unnamed

/** The screen's themed backdrop behind the content (the connected glow): drawing only, which the stand-in does not do. */
object ConnectionBar {
    @JvmStatic
    fun show(theme: ScaffoldState, modifier: vk1?, connected: Boolean, composer: vs0, changed: Int, defaults: Int) {}
}
