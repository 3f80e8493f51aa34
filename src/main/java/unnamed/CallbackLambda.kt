package unnamed

/** The answer to the notification-permission request (kind 3): nothing follows from it; notifications show when allowed. */
class CallbackLambda(kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
