package unnamed

/** Phase of the VPN connection in the shared status. */
enum class ConnectionState { Idle, Connecting, Connected, Stopping }
