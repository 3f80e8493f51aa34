package app.alriro.vpn.data.sub

import app.alriro.vpn.data.model.NodeProfile

/** Kotlin's named-argument copy of the Java data class; hands on to [Subscription.copy]. */
fun Subscription.copy(
    title: String? = this.title,
    nodes: List<NodeProfile> = this.nodes,
    userInfo: SubscriptionUserInfo = this.userInfo,
    routingFingerprint: String? = this.routingFingerprint,
    reportUrl: String? = this.reportUrl,
    updatedAtMillis: Long = this.updatedAtMillis,
    webPageUrl: String? = this.webPageUrl,
    supportUrl: String? = this.supportUrl,
    announce: String? = this.announce,
    kind: String? = this.kind,
    customName: String? = this.customName,
    mirrors: List<String>? = this.mirrors,
): Subscription = Subscription.copy(
    this, title, nodes, userInfo, routingFingerprint, reportUrl, updatedAtMillis, webPageUrl, supportUrl,
    announce, kind, customName, mirrors, 0,
)
