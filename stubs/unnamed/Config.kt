package unnamed

/** Bare stand-in for CameraX's low-light-boost control state; no job runs through it. */
class Config {
    var frameRateCheck: BoostCheck? = null
    var listener: Any? = null
    var enabled = false
    var session: Any? = null
    var pendingRequest: BoostRequest? = null
    val control = BoostControl()

    fun updateState(listener: Any?, state: Int) {}
}

/** Bare stand-in for CameraX's frame-rate check of the boost. */
class BoostCheck {
    fun result(): Boolean? = null
}

/** Bare stand-in for CameraX's camera control that carries the boost's AE mode. */
class BoostControl {
    val lock = Any()
    var lowLightMode: Int? = null

    fun submit(): BoostRequest = BoostRequest()
}
