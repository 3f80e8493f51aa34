package unnamed

// TEMPORARY until SubscriptionLambda compiles (profile branch)
class SubscriptionListLambda(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : tr0 {
    override fun e(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
}
