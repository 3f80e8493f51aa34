package unnamed

/** Bare stand-in for a coroutine helper that runs a step with a result sink. */
object TaskSupport {
    fun observe(sink: ResultSink, step: SuspendStep) {}
}
