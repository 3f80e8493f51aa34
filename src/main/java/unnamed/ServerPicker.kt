package unnamed

import app.alriro.vpn.data.model.NodeProfile

/** Why «Авто» passed over the fastest node. */
enum class SkipReason { OperatorBlocked, Overloaded, Maintenance }

/** The picked node, and the faster one it passed over with the reason. */
class PickResult(val node: NodeProfile, val skipped: NodeProfile?, val reason: SkipReason?)

/** The automatic choice of a node from the pings, the whitelist state and the service's hints. */
object ServerPicker {
    /**
     * With the whitelist on and the mobile entry allowed, only whitelist entries are candidates;
     * otherwise the other nodes are, unless there are none. The nodes in [exclude] are left out.
     * The lowest ping wins (a node without a ping comes last); a node the service reports offline,
     * overloaded or failing for this operator is passed over while another remains.
     */
    fun pick(
        nodes: List<NodeProfile>,
        pings: Map<String, Long>,
        whitelistOn: Boolean,
        mobileEntry: Boolean,
        exclude: Set<String>,
        hints: (NodeProfile) -> ProfileStatus?,
    ): PickResult? {
        val (whitelisted, other) = nodes.filter { it.id !in exclude }.partition { NodeProfileHelper.isWhitelisted(it) }
        val pool = if ((!whitelistOn || !mobileEntry || whitelisted.isEmpty()) && other.isNotEmpty()) other else whitelisted
        val ranked = pool.sortedBy { pings[it.id]?.takeIf { ms -> ms > 0L } ?: Long.MAX_VALUE }
        var skipped: NodeProfile? = null
        var reason: SkipReason? = null
        for (node in ranked) {
            val why = skipReason(hints(node)) ?: return PickResult(node, skipped, reason)
            if (skipped == null) {
                skipped = node
                reason = why
            }
        }
        return ranked.firstOrNull()?.let { PickResult(it, null, null) }
    }

    private fun skipReason(status: ProfileStatus?): SkipReason? = when {
        status == null -> null
        status.isOnline == false -> SkipReason.Maintenance
        (status.load ?: 0f) >= 0.9f -> SkipReason.Overloaded
        (status.reportRate ?: 1f) < 0.3f -> SkipReason.OperatorBlocked
        else -> null
    }
}
