/*
 * Immutable value holding one fetched subscription: its node profiles plus the metadata that came
 * with them (title, usage info, several URLs, a routing header, announce text, mirror list, kind
 * and the int skippedLines). Every field is set once in the main constructor and read through
 * getters. The mask constructor fills defaults for the last five arguments and then delegates to
 * the main one. equals, hashCode and toString all cover the eleven fields in constructor order, so
 * two snapshots with the same content compare equal.
 */
package app.alriro.vpn.data.sub;

import app.alriro.vpn.data.model.NodeProfile;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import unnamed.Equality;

public final class SubscriptionSnapshot {
	/**
	 * Takes the value of SubscriptionUserInfo.$stable, which that class sets to 0.
	 */
	public static final int $stable;
	private final String announce;
	private final List<NodeProfile> nodes;
	private final List<String> mirrors;
	private final String reportUrl;
	private final String routingHeader;
	private final int skippedLines;
	private final String kind;
	private final String supportUrl;
	private final String title;
	private final SubscriptionUserInfo userInfo;
	private final String webPageUrl;

	static {
		$stable = SubscriptionUserInfo.$stable;
	}

	/**
	 * Stores references exactly as passed and copies neither list, so later changes made by
	 * whoever owns the lists show through getNodes and getMirrors.
	 */
	public SubscriptionSnapshot(List<NodeProfile> nodes, String title, SubscriptionUserInfo userInfo, String routingHeader,
			String reportUrl, int skippedLines, String webPageUrl, String supportUrl, String announce,
			List<String> mirrors, String kind) {
		this.nodes = nodes;
		this.title = title;
		this.userInfo = userInfo;
		this.routingHeader = routingHeader;
		this.reportUrl = reportUrl;
		this.skippedLines = skippedLines;
		this.webPageUrl = webPageUrl;
		this.supportUrl = supportUrl;
		this.announce = announce;
		this.mirrors = mirrors;
		this.kind = kind;
	}

	// Uses default values for the arguments whose bits are set in mask.
	public SubscriptionSnapshot(List nodes, String title, SubscriptionUserInfo userInfo, String routingHeader,
			String reportUrl, int skippedLines, String webPageUrl, String supportUrl, String announce, List mirrors,
			String kind, int mask, DefaultConstructorMarker marker) {
		// Bits 64, 128, 256, 512 and 1024 select arguments seven to eleven. Lower bits have no
		// effect, so the first six arguments are always passed through. For example, mask 768 (256
		// + 512) replaces announce with null and mirrors with EmptyList.INSTANCE, while
		// webPageUrl, supportUrl and kind are kept.
		this(nodes, title, userInfo, routingHeader, reportUrl, skippedLines, (mask & 64) != 0 ? null : webPageUrl,
				(mask & 128) != 0 ? null : supportUrl, (mask & 256) != 0 ? null : announce,
				(mask & 512) != 0 ? EmptyList.INSTANCE : mirrors, (mask & 1024) != 0 ? null : kind);
	}

	public final String getAnnounce() {
		return this.announce;
	}

	public final String getKind() {
		return this.kind;
	}

	public final List<String> getMirrors() {
		return this.mirrors;
	}

	public final List<NodeProfile> getNodes() {
		return this.nodes;
	}

	public final String getReportUrl() {
		return this.reportUrl;
	}

	public final String getRoutingHeader() {
		return this.routingHeader;
	}

	public final int getSkippedLines() {
		return this.skippedLines;
	}

	public final String getSupportUrl() {
		return this.supportUrl;
	}

	public final String getTitle() {
		return this.title;
	}

	public final SubscriptionUserInfo getUserInfo() {
		return this.userInfo;
	}

	public final String getWebPageUrl() {
		return this.webPageUrl;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof SubscriptionSnapshot)) {
			return false;
		} else {
			SubscriptionSnapshot snapshot = (SubscriptionSnapshot) o;
			// Fields are compared in constructor order and the first difference returns false.
			// skippedLines is an int and is compared with plain !=.
			if (!Equality.areEqual(this.nodes, snapshot.nodes)) {
				return false;
			} else if (!Equality.areEqual(this.title, snapshot.title)) {
				return false;
			} else if (!Equality.areEqual(this.userInfo, snapshot.userInfo)) {
				return false;
			} else if (!Equality.areEqual(this.routingHeader, snapshot.routingHeader)) {
				return false;
			} else if (!Equality.areEqual(this.reportUrl, snapshot.reportUrl)) {
				return false;
			} else if (this.skippedLines != snapshot.skippedLines) {
				return false;
			} else if (!Equality.areEqual(this.webPageUrl, snapshot.webPageUrl)) {
				return false;
			} else if (!Equality.areEqual(this.supportUrl, snapshot.supportUrl)) {
				return false;
			} else if (!Equality.areEqual(this.announce, snapshot.announce)) {
				return false;
			} else if (!Equality.areEqual(this.mirrors, snapshot.mirrors)) {
				return false;
			} else {
				return Equality.areEqual(this.kind, snapshot.kind);
			}
		}
	}

	@Override
	public final int hashCode() {
		// nodes, userInfo and mirrors are dereferenced without a null check, so a null in any of
		// them makes hashCode throw NullPointerException. The string fields count as 0 when null.
		// Each step adds one field's hash and multiplies by 31, in the same order equals uses.
		int result = this.nodes.hashCode() * 31;
		String title = this.title;
		result = (result + (title == null ? 0 : title.hashCode())) * 31;
		result = (result + this.userInfo.hashCode()) * 31;
		String routingHeader = this.routingHeader;
		result = (result + (routingHeader == null ? 0 : routingHeader.hashCode())) * 31;
		String reportUrl = this.reportUrl;
		result = (result + (reportUrl == null ? 0 : reportUrl.hashCode())) * 31;
		result = (result + Integer.hashCode(this.skippedLines)) * 31;
		String webPageUrl = this.webPageUrl;
		result = (result + (webPageUrl == null ? 0 : webPageUrl.hashCode())) * 31;
		String supportUrl = this.supportUrl;
		result = (result + (supportUrl == null ? 0 : supportUrl.hashCode())) * 31;
		String announce = this.announce;
		result = (result + (announce == null ? 0 : announce.hashCode())) * 31;
		result = (result + this.mirrors.hashCode()) * 31;
		String kind = this.kind;
		return result + (kind == null ? 0 : kind.hashCode());
	}

	@Override
	public final String toString() {
		// The lists and userInfo are rendered through their own toString, so the output grows with
		// the number of nodes and mirrors.
		return "SubscriptionSnapshot(nodes=" + this.nodes + ", title=" + this.title + ", userInfo="
				+ this.userInfo + ", routingHeader=" + this.routingHeader + ", reportUrl=" + this.reportUrl
				+ ", skippedLines=" + this.skippedLines + ", webPageUrl=" + this.webPageUrl + ", supportUrl="
				+ this.supportUrl + ", announce=" + this.announce + ", mirrors=" + this.mirrors + ", kind="
				+ this.kind + ")";
	}
}
