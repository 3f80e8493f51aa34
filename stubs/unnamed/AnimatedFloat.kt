package unnamed

/** Bare stand-in for Compose's AnimationState of a Float (value the current value). */
class AnimatedFloat(val value: ViewContext) {
    fun copy(value: Float): AnimatedFloat = this

    fun animateToward(target: Float, spec: Any?, interruptible: Boolean, onFrame: (Float) -> Unit) {}
}
