package unnamed

/** Bare stand-in for kotlinx.coroutines' withTimeout as a dispatch step calls it. */
object Timeouts {
    fun runLimited(millis: Long, step: GuardedStep) {}
}
