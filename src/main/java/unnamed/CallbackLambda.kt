package unnamed

/** The answer to the notification-permission request (kind 3): nothing follows from it; notifications show when allowed. */
class CallbackLambda(kind: Int) : er0 {
    override fun i(value: Any?): Any? = Unit
}
