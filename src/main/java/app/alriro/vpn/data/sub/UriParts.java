/*
 * Immutable holder for the pieces of a parsed link: scheme, user info, host, port, path, query map
 * and fragment. Most getters return the stored pieces directly. getUsername and getPassword split
 * userInfo at ':' and pass each half to LinkParser.percentDecode. getQueryParamOrDefault treats an
 * empty query value the same as a missing one.
 */
package app.alriro.vpn.data.sub;

import java.util.Map;

import unnamed.Equality;
import unnamed.Strings;

public final class UriParts {
	private final String fragment;
	private final String host;
	private final String path;
	private final Map<String, String> query;
	private final int port;
	private final String scheme;
	private final String userInfo;

	public UriParts(String scheme, String userInfo, String host, int port, String path, Map<String, String> query,
			String fragment) {
		this.scheme = scheme;
		this.userInfo = userInfo;
		this.host = host;
		this.port = port;
		this.path = path;
		this.query = query;
		this.fragment = fragment;
	}

	public final String getFragment() {
		return this.fragment;
	}

	public final String getHost() {
		return this.host;
	}

	// Decoded part of userInfo after the first ':', or null when there is none.
	public final String getPassword() {
		// Example: userInfo "id:pa:ss" contains ':', so the text after the first colon, "pa:ss",
		// is decoded. userInfo "id" alone has no colon and gives null.
		if (Strings.contains(this.userInfo, ':')) {
			return LinkParser.percentDecode(Strings.substringAfter(this.userInfo, ':', this.userInfo));
		}
		return null;
	}

	public final String getPath() {
		return this.path;
	}

	public final int getPort() {
		return this.port;
	}

	public final Map<String, String> getQuery() {
		return this.query;
	}

	// Returns the query value for key, or defaultValue when it is missing or empty.
	public final String getQueryParamOrDefault(String key, String defaultValue) {
		// Example: with query {sni=""}, both getQueryParamOrDefault("sni", "a") and
		// getQueryParamOrDefault("host", "a") return "a".
		String value = this.query.get(key);
		if (value != null && value.length() > 0) {
			return value;
		}
		return defaultValue;
	}

	public final String getScheme() {
		return this.scheme;
	}

	public final String getUserInfo() {
		return this.userInfo;
	}

	public final String getUsername() {
		// No ':' check is made here, so this method never takes the null branch that getPassword
		// has. It returns whatever percentDecode yields for the part before ':'.
		return LinkParser.percentDecode(Strings.substringBefore(this.userInfo, ':'));
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof UriParts)) {
			return false;
		} else {
			UriParts parts = (UriParts) o;
			if (!Equality.areEqual(this.scheme, parts.scheme)) {
				return false;
			} else if (!Equality.areEqual(this.userInfo, parts.userInfo)) {
				return false;
			} else if (!Equality.areEqual(this.host, parts.host)) {
				return false;
			} else if (this.port != parts.port) {
				return false;
			} else if (!Equality.areEqual(this.path, parts.path)) {
				return false;
			} else if (!Equality.areEqual(this.query, parts.query)) {
				return false;
			} else {
				return Equality.areEqual(this.fragment, parts.fragment);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Every reference field is dereferenced here, so a null scheme, userInfo, host, path,
		// query or fragment makes hashCode throw NullPointerException. Fields combine in the same
		// order that equals compares them.
		return (((((this.scheme.hashCode() * 31 + this.userInfo.hashCode()) * 31 + this.host.hashCode()) * 31 + Integer.hashCode(this.port)) * 31 + this.path.hashCode()) * 31 + this.query.hashCode()) * 31 + this.fragment.hashCode();
	}

	@Override
	public final String toString() {
		return "UriParts(scheme=" + this.scheme + ", userInfo=" + this.userInfo + ", host=" + this.host
				+ ", port=" + this.port + ", path=" + this.path + ", query=" + this.query + ", fragment="
				+ this.fragment + ")";
	}
}
