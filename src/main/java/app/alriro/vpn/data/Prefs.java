/*
 * Typed getters and setters over the private "pw" shared preferences file, the same file
 * DeviceIdentity stores install_id in, so keys added here must not collide with it. Each setter
 * writes a single key with apply(), which saves to disk in the background, and each getter
 * supplies its own default when the key is absent: five of the six booleans default to true, longs
 * to 0, and strings to null or an empty string except the DNS. Sets come back through
 * CollectionUtils.toSet or as an empty set, and the tunnel mode is stored as its value string.
 */
package app.alriro.vpn.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import unnamed.CollectionUtils;
import unnamed.EmptySets;
import unnamed.ProfileSpec;
import unnamed.Strings;

public final class Prefs {

    private static final String KEY_AUTO = "auto_mode";
    private static final String KEY_LAST_NODE = "last_node";
    private static final String KEY_LAST_TIP = "last_tip";
    /**
     * Prefix joined with a caller key, so each ticker keeps its own time; key "x" is stored as
     * ticker_hide_x.
     */
    private static final String KEY_TICKER_HIDE = "ticker_hide_";
    private static final String KEY_BYPASS_AUTO = "bypass_auto";

    /**
     * Returned by getDns whenever the stored value is missing or blank.
     */
    public static final String DEFAULT_DNS = "1.1.1.1";
    private static final String KEY_DAY_NIGHT = "day_night";
    private static final String KEY_DNS = "dns";
    private static final String KEY_FAILOVER = "failover";
    private static final String KEY_FAVORITES = "favorites";
    private static final String KEY_ONBOARDING = "onboarding_done";
    private static final String KEY_PINGS = "saved_pings";
    private static final String KEY_PINGS_AT = "saved_pings_at";
    private static final String KEY_PINGS_NET = "saved_pings_net";

    private static final String KEY_APPS = "tunnel_apps";
    private static final String KEY_REMINDERS = "sent_reminders";
    private static final String KEY_RATE = "rate_asked";
    private static final String KEY_SHARE_STATS = "share_stats";
    private static final String KEY_SKIN = "skin";
    private static final String KEY_SMART = "smart_routing";
    private static final String KEY_TUNNEL_MODE = "tunnel_mode";

    private final SharedPreferences sharedPrefs;

    public Prefs(Context context) {
        this.sharedPrefs = context.getApplicationContext().getSharedPreferences("pw", Context.MODE_PRIVATE);
    }

    /**
     * Pings, their save time and their network sit under three keys written by separate setters,
     * so callers that need them to match must set all three.
     */
    public final void setSavedPings(String pings) {
        sharedPrefs.edit().putString(KEY_PINGS, pings).apply();
    }

    public final void setSavedPingsAt(long time) {
        sharedPrefs.edit().putLong(KEY_PINGS_AT, time).apply();
    }

    public final void setSavedPingsNet(String network) {
        sharedPrefs.edit().putString(KEY_PINGS_NET, network).apply();
    }

    public final void setTunnelApps(Set set) {
        sharedPrefs.edit().putStringSet(KEY_APPS, CollectionUtils.toSet((Iterable) set)).apply();
    }

    /**
     * The TreeSet sorts the strings in natural order and drops duplicates before the cap; with 13
     * distinct entries, the one that sorts last is not stored.
     */
    public final void setSentReminders(LinkedHashSet set) {
        SharedPreferences.Editor edit = sharedPrefs.edit();
        TreeSet treeSet = new TreeSet();
        CollectionUtils.addAll(set, treeSet);
        // Keeps only the first 12 entries in sorted order
        edit.putStringSet(KEY_REMINDERS, CollectionUtils.toSet(CollectionUtils.take(12, CollectionUtils.toList(treeSet)))).apply();
    }

    public final void setShareStats(boolean enabled) {
        sharedPrefs.edit().putBoolean(KEY_SHARE_STATS, enabled).apply();
    }

    public final void setSkin(String skin) {
        sharedPrefs.edit().putString(KEY_SKIN, skin).apply();
    }

    public final void setSmartRouting(boolean enabled) {
        sharedPrefs.edit().putBoolean(KEY_SMART, enabled).apply();
    }

    /**
     * Stores only the value string, which getTunnelMode maps back to the matching entry.
     */
    public final void setTunnelMode(ProfileSpec mode) {
        sharedPrefs.edit().putString(KEY_TUNNEL_MODE, mode.value).apply();
    }

    /**
     * Returns 0 when nothing was saved for this key.
     */
    public final long getTickerHide(String key) {
        return sharedPrefs.getLong(KEY_TICKER_HIDE.concat(key), 0L);
    }

    public final boolean isAutoMode() {
        return sharedPrefs.getBoolean(KEY_AUTO, true);
    }

    /**
     * Defaults to true, like auto mode, failover, smart routing and stats sharing; only day/night
     * defaults to false.
     */
    public final boolean isBypassAuto() {
        return sharedPrefs.getBoolean(KEY_BYPASS_AUTO, true);
    }

    public final boolean isDayNight() {
        return sharedPrefs.getBoolean(KEY_DAY_NIGHT, false);
    }

    public final String getDns() {
        String string = sharedPrefs.getString(KEY_DNS, null);
        // setDns trims, so saving "   " stores an empty string, and this check then returns
        // 1.1.1.1.
        if (string != null && !Strings.isBlank(string)) {
            return string;
        }
        return DEFAULT_DNS;
    }

    public final boolean isFailover() {
        return sharedPrefs.getBoolean(KEY_FAILOVER, true);
    }

    /**
     * An absent key yields the shared empty set rather than null.
     */
    public final Set getFavorites() {
        Set<String> stringSet = sharedPrefs.getStringSet(KEY_FAVORITES, null);
        return stringSet != null ? CollectionUtils.toSet((Iterable) stringSet) : EmptySets.INSTANCE;
    }

    public final String getLastNode() {
        return sharedPrefs.getString(KEY_LAST_NODE, null);
    }

    public final long getLastTip() {
        return sharedPrefs.getLong(KEY_LAST_TIP, 0L);
    }

    /**
     * Unlike getLastNode and getSkin, a missing value here comes back as an empty string, not
     * null.
     */
    public final String getSavedPings() {
        String string = sharedPrefs.getString(KEY_PINGS, null);
        return string != null ? string : "";
    }

    /**
     * 0 means no save time was recorded.
     */
    public final long getSavedPingsAt() {
        return sharedPrefs.getLong(KEY_PINGS_AT, 0L);
    }

    public final String getSavedPingsNet() {
        String string = sharedPrefs.getString(KEY_PINGS_NET, null);
        return string != null ? string : "";
    }

    public final Set getTunnelApps() {
        Set<String> stringSet = sharedPrefs.getStringSet(KEY_APPS, null);
        return stringSet != null ? CollectionUtils.toSet((Iterable) stringSet) : EmptySets.INSTANCE;
    }

    public final Set getSentReminders() {
        Set<String> stringSet = sharedPrefs.getStringSet(KEY_REMINDERS, null);
        return stringSet != null ? CollectionUtils.toSet((Iterable) stringSet) : EmptySets.INSTANCE;
    }

    public final boolean isShareStats() {
        return sharedPrefs.getBoolean(KEY_SHARE_STATS, true);
    }

    public final String getSkin() {
        return sharedPrefs.getString(KEY_SKIN, null);
    }

    public final boolean isSmartRouting() {
        return sharedPrefs.getBoolean(KEY_SMART, true);
    }

    /**
     * Scans the entries in order and returns the first whose value equals the stored text; a
     * missing key gives null, which no value equals, so it falls through to All just like unknown
     * text.
     */
    public final ProfileSpec getTunnelMode() {
        String string = sharedPrefs.getString(KEY_TUNNEL_MODE, null);
        for (ProfileSpec mode : ProfileSpec.entries) {
            if (mode.value.equals(string)) {
                return mode;
            }
        }
        return ProfileSpec.All;
    }

    /**
     * Takes the time first and the key second, while getTickerHide takes only the key.
     */
    public final void setTickerHide(long time, String key) {
        sharedPrefs.edit().putLong(KEY_TICKER_HIDE.concat(key), time).apply();
    }

    public final void setAutoMode(boolean enabled) {
        sharedPrefs.edit().putBoolean(KEY_AUTO, enabled).apply();
    }

    public final void setBypassAuto(boolean enabled) {
        sharedPrefs.edit().putBoolean(KEY_BYPASS_AUTO, enabled).apply();
    }

    public final void setDayNight(boolean enabled) {
        sharedPrefs.edit().putBoolean(KEY_DAY_NIGHT, enabled).apply();
    }

    /**
     * Throws on null, and the trimmed text is what gets stored.
     */
    public final void setDns(String dns) {
        sharedPrefs.edit().putString(KEY_DNS, Strings.trim(dns).toString()).apply();
    }

    public final void setFailover(boolean enabled) {
        sharedPrefs.edit().putBoolean(KEY_FAILOVER, enabled).apply();
    }

    public final void setFavorites(Set set) {
        sharedPrefs.edit().putStringSet(KEY_FAVORITES, CollectionUtils.toSet(set)).apply();
    }

    public final void setLastNode(String nodeId) {
        sharedPrefs.edit().putString(KEY_LAST_NODE, nodeId).apply();
    }

    public final void setLastTip(long time) {
        sharedPrefs.edit().putLong(KEY_LAST_TIP, time).apply();
    }
}
