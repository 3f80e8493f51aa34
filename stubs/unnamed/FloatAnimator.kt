package unnamed

/** Bare stand-in for Compose's Animatable of a float. */
interface FloatAnimator {
    suspend fun animateTo(target: Float, spec: Any?)
}
