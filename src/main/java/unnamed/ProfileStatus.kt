package unnamed

/** What the app's service says of a host: online, load (0..1), whitelisted, and the users' success rate. */
data class ProfileStatus(val isOnline: Boolean?, val load: Float?, val isWhitelisted: Boolean, val reportRate: Float?)
