/*
 * An immutable value describing one subscription: its URL, its fetched nodes, user info, optional
 * links and texts, and the time of its last update. Two extra entry points imitate optional
 * arguments with a bit mask. The defaulting constructor replaces every argument whose bit is set
 * with a default, while copy keeps the current value for every set bit. equals, hashCode and
 * toString cover all fourteen fields.
 */
package app.alriro.vpn.data.sub;

import app.alriro.vpn.data.model.NodeProfile;

import java.util.List;

import unnamed.Builders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import unnamed.Equality;

/**
 * Одна подписка. {@code mirrors} и {@code userAgent} — опциональные метаданные.
 */
public final class Subscription {
    public static final int $stable = SubscriptionUserInfo.$stable;
    /**
     * Required: it has no default, copy never changes it, and hashCode reads it without a null
     * check.
     */
    private final String url;
    private final String title;
    /**
     * Non-null and hashed without a check; its default is an empty list.
     */
    private final List<NodeProfile> nodes;
    /**
     * Non-null; its default is a SubscriptionUserInfo created through that class's own defaulting
     * constructor.
     */
    private final SubscriptionUserInfo userInfo;
    private final String routingFingerprint;
    private final String reportUrl;
    /**
     * Zero when defaulted.
     */
    private final long updatedAtMillis;
    private final String webPageUrl;
    private final String supportUrl;
    /** Анонс от провайдера; null — нет анонса. */
    private final String announce;
    /** Вариант подписки. */
    private final String kind;
    /** Пользовательское имя подписки. */
    private final String customName;
    /**
     * Null by default; when present it is compared as a list in equals.
     */
    private final List<String> mirrors;
    /**
     * Can only be set at construction, because copy carries it over unchanged.
     */
    private final String userAgent;

    public String getAnnounce() { return announce; }

    public String getCustomName() { return customName; }

    public String getKind() { return kind; }

    public List<String> getMirrors() { return mirrors; }

    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public List<NodeProfile> getNodes() { return nodes; }
    public SubscriptionUserInfo getUserInfo() { return userInfo; }
    public String getRoutingFingerprint() { return routingFingerprint; }
    public String getReportUrl() { return reportUrl; }
    public long getUpdatedAtMillis() { return updatedAtMillis; }
    public String getWebPageUrl() { return webPageUrl; }
    public String getSupportUrl() { return supportUrl; }
    public String getUserAgent() { return userAgent; }

    /**
     * Stores the arguments as given, with no validation, and keeps the nodes and mirrors lists by
     * reference.
     */
    public Subscription(String url, String title, List<NodeProfile> nodes, SubscriptionUserInfo userInfo, String routingFingerprint, String reportUrl, long updatedAtMillis, String webPageUrl, String supportUrl, String announce, String kind, String customName, List<String> mirrors, String userAgent) {
        this.url = url;
        this.title = title;
        this.nodes = nodes;
        this.userInfo = userInfo;
        this.routingFingerprint = routingFingerprint;
        this.reportUrl = reportUrl;
        this.updatedAtMillis = updatedAtMillis;
        this.webPageUrl = webPageUrl;
        this.supportUrl = supportUrl;
        this.announce = announce;
        this.kind = kind;
        this.customName = customName;
        this.mirrors = mirrors;
        this.userAgent = userAgent;
    }

    /**
     * Each bit of i picks the default for one argument, from 2 for title up to 8192 for userAgent;
     * bit 1, the URL, has no default. Example: i = 6 sets title to null and nodes to an empty list
     * and passes everything else through.
     */
    public Subscription(String url, String title, List nodes, SubscriptionUserInfo userInfo, String routingFingerprint, String reportUrl, long updatedAtMillis, String webPageUrl, String supportUrl, String announce, String kind, String customName, List mirrors, String userAgent, int i, DefaultConstructorMarker marker) {
        this(url, (i & 2) != 0 ? null : title, (i & 4) != 0 ? EmptyList.INSTANCE : nodes, (i & 8) != 0 ? new SubscriptionUserInfo(null, null, null, 7, null) : userInfo, (i & 16) != 0 ? null : routingFingerprint, (i & 32) != 0 ? null : reportUrl, (i & 64) != 0 ? 0L : updatedAtMillis, (i & 128) != 0 ? null : webPageUrl, (i & 256) != 0 ? null : supportUrl, (i & 512) != 0 ? null : announce, (i & 1024) != 0 ? null : kind, (i & 2048) != 0 ? null : customName, (i & 4096) != 0 ? null : mirrors, (i & 8192) != 0 ? null : userAgent);
    }

    /**
     * Works the opposite way to the defaulting constructor: a set bit keeps the existing field and
     * a clear bit takes the argument. To change only the title, pass i = 8188, which is every bit
     * from 2 to 4096 except 2.
     */
    public static Subscription copy(Subscription subscription, String title, List nodes, SubscriptionUserInfo userInfo, String routingFingerprint, String reportUrl, long updatedAtMillis, String webPageUrl, String supportUrl, String announce, String kind, String customName, List mirrors, int i) {
        String url = subscription.url;
        String title2 = (i & 2) != 0 ? subscription.title : title;
        List nodes2 = (i & 4) != 0 ? subscription.nodes : nodes;
        SubscriptionUserInfo userInfo2 = (i & 8) != 0 ? subscription.userInfo : userInfo;
        String routingFingerprint2 = (i & 16) != 0 ? subscription.routingFingerprint : routingFingerprint;
        String reportUrl2 = (i & 32) != 0 ? subscription.reportUrl : reportUrl;
        long updatedAtMillis2 = (i & 64) != 0 ? subscription.updatedAtMillis : updatedAtMillis;
        String webPageUrl2 = (i & 128) != 0 ? subscription.webPageUrl : webPageUrl;
        String supportUrl2 = (i & 256) != 0 ? subscription.supportUrl : supportUrl;
        String announce2 = (i & 512) != 0 ? subscription.announce : announce;
        String kind2 = (i & 1024) != 0 ? subscription.kind : kind;
        String customName2 = (i & 2048) != 0 ? subscription.customName : customName;
        List mirrors2 = (i & 4096) != 0 ? subscription.mirrors : mirrors;
        // There is no userAgent parameter, so the copy always keeps the original user agent, as it
        // keeps the URL.
        String userAgent = subscription.userAgent;
        return new Subscription(url, title2, nodes2, userInfo2, routingFingerprint2, reportUrl2, updatedAtMillis2, webPageUrl2, supportUrl2, announce2, kind2, customName2, mirrors2, userAgent);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) other;
        // Every field takes part, including updatedAtMillis, so a changed timestamp alone makes
        // two subscriptions unequal.
        if (!Equality.areEqual(this.url, subscription.url) || !Equality.areEqual(this.title, subscription.title) || !Equality.areEqual(this.nodes, subscription.nodes) || !Equality.areEqual(this.userInfo, subscription.userInfo) || !Equality.areEqual(this.routingFingerprint, subscription.routingFingerprint) || !Equality.areEqual(this.reportUrl, subscription.reportUrl) || this.updatedAtMillis != subscription.updatedAtMillis || !Equality.areEqual(this.webPageUrl, subscription.webPageUrl) || !Equality.areEqual(this.supportUrl, subscription.supportUrl) || !Equality.areEqual(this.announce, subscription.announce) || !Equality.areEqual(this.kind, subscription.kind) || !Equality.areEqual(this.customName, subscription.customName) || !Equality.areEqual(this.mirrors, subscription.mirrors) || !Equality.areEqual(this.userAgent, subscription.userAgent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies by 31 over the fields in declaration order; a nullable field adds 0 when it
        // is null.
        int result = ((this.url.hashCode() * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (this.nodes.hashCode() + result) * 31;
        result = (this.userInfo.hashCode() + result) * 31;
        result = (result + (this.routingFingerprint == null ? 0 : this.routingFingerprint.hashCode())) * 31;
        // updatedAtMillis is mixed in through Builders.hashLong instead of being added directly.
        result = Builders.hashLong((result + (this.reportUrl == null ? 0 : this.reportUrl.hashCode())) * 31, 31, this.updatedAtMillis);
        result = (result + (this.webPageUrl == null ? 0 : this.webPageUrl.hashCode())) * 31;
        result = (result + (this.supportUrl == null ? 0 : this.supportUrl.hashCode())) * 31;
        result = (result + (this.announce == null ? 0 : this.announce.hashCode())) * 31;
        result = (result + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
        result = (result + (this.customName == null ? 0 : this.customName.hashCode())) * 31;
        result = (result + (this.mirrors == null ? 0 : this.mirrors.hashCode())) * 31;
        return result + (this.userAgent != null ? this.userAgent.hashCode() : 0);
    }

    public String toString() {
        String url = this.url;
        String title = this.title;
        List<NodeProfile> nodes = this.nodes;
        SubscriptionUserInfo userInfo = this.userInfo;
        String routingFingerprint = this.routingFingerprint;
        String reportUrl = this.reportUrl;
        long updatedAtMillis = this.updatedAtMillis;
        String webPageUrl = this.webPageUrl;
        String supportUrl = this.supportUrl;
        String announce = this.announce;
        String kind = this.kind;
        String customName = this.customName;
        List<String> mirrors = this.mirrors;
        String userAgent = this.userAgent;
        // Prints every field, with nodes and mirrors shown through their own toString.
        StringBuilder sb = Builders.builderOf("Subscription(url=", url, ", title=", title, ", nodes=");
        sb.append(nodes);
        sb.append(", userInfo=");
        sb.append(userInfo);
        sb.append(", routingFingerprint=");
        sb.append(routingFingerprint);
        sb.append(", reportUrl=");
        sb.append(reportUrl);
        sb.append(", updatedAtMillis=");
        sb.append(updatedAtMillis);
        sb.append(", webPageUrl=");
        sb.append(webPageUrl);
        sb.append(", supportUrl=");
        sb.append(supportUrl);
        sb.append(", announce=");
        sb.append(announce);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", customName=");
        sb.append(customName);
        sb.append(", mirrors=");
        sb.append(mirrors);
        sb.append(", userAgent=");
        sb.append(userAgent);
        sb.append(")");
        return sb.toString();
    }
}
