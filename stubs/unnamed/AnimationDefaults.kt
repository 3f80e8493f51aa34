package unnamed

/** Bare stand-in for a default animation spec. */
object AnimationDefaults {
    val defaultSpec: Any? = null
}
