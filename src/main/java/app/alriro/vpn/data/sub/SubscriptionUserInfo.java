/*
 * Value holding optional usage figures for a subscription: used, total and expireAt, each a Long
 * that may be null. isEmpty reports whether none of the three is known. equals and hashCode treat
 * null fields as ordinary values, so two all-null instances are equal and hash alike.
 */
package app.alriro.vpn.data.sub;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.Equality;

public final class SubscriptionUserInfo {
	public static final SubscriptionUserInfo.Companion Companion = new SubscriptionUserInfo.Companion((DefaultConstructorMarker) null);
	public static final int $stable = 0;
	private final Long expireAt;
	private final Long total;
	private final Long used;

	public SubscriptionUserInfo() {
		// Mask 7 sets bits 1, 2 and 4, so all three fields become null and isEmpty returns true.
		this((Long) null, (Long) null, (Long) null, 7, (DefaultConstructorMarker) null);
	}

	/**
	 * The argument order is used, total, expireAt, which differs from the field declaration order.
	 * The values are stored without any unit conversion or range check.
	 */
	public SubscriptionUserInfo(Long used, Long total, Long expireAt) {
		this.used = used;
		this.total = total;
		this.expireAt = expireAt;
	}

	// Uses null for the arguments whose bits are set in mask.
	public SubscriptionUserInfo(Long used, Long total, Long expireAt, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : used, (mask & 2) != 0 ? null : total, (mask & 4) != 0 ? null : expireAt);
	}

	public final Long getExpireAt() {
		return this.expireAt;
	}

	public final Long getTotal() {
		return this.total;
	}

	public final Long getUsed() {
		return this.used;
	}

	public final boolean isEmpty() {
		return this.used == null && this.total == null && this.expireAt == null;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof SubscriptionUserInfo)) {
			return false;
		} else {
			SubscriptionUserInfo info = (SubscriptionUserInfo) o;
			if (!Equality.areEqual(this.used, info.used)) {
				return false;
			} else if (!Equality.areEqual(this.total, info.total)) {
				return false;
			} else {
				return Equality.areEqual(this.expireAt, info.expireAt);
			}
		}
	}

	@Override
	public final int hashCode() {
		Long used = this.used;
		// Null fields hash as 0, so this never throws, unlike SubscriptionSnapshot.hashCode.
		int result = (used == null ? 0 : used.hashCode()) * 31;
		Long total = this.total;
		result = (result + (total == null ? 0 : total.hashCode())) * 31;
		Long expireAt = this.expireAt;
		return result + (expireAt == null ? 0 : expireAt.hashCode());
	}

	@Override
	public final String toString() {
		return "SubscriptionUserInfo(used=" + this.used + ", total=" + this.total + ", expireAt=" + this.expireAt + ")";
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
