package unnamed

/** Restart lambdas of the ping bars (k 6) and the text field's cursor handle (k 3). The stand-in recomposes the whole tree instead, so it is never run. */
class r9(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
