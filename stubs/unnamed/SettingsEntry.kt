package unnamed

/** Bare stand-in for a camera-pipe capture setting. */
interface SettingsEntry
