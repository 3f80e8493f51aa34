package unnamed

/** Bare stand-in for a Compose node with two float animations and their spec. */
abstract class Scalable {
    var firstAnimator: FloatAnimator? = null
    var secondAnimator: FloatAnimator? = null
    var useDefaultInterpolator = false
    var interpolator: Any? = null
}
