package unnamed

/** Bare stand-in for Compose's animate(initial, target, velocity, spec, block). */
object Animations {
    suspend fun animate(initial: Float, target: Float, velocity: Float, spec: Any?, step: AnimationStep) {
    }
}
