package unnamed

/** Bare stand-in for a camera-pipe settings builder. */
class SettingsBuilder(kind: Int) {
    fun add(entry: SettingsEntry) {}
}
