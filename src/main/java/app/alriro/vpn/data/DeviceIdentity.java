package app.alriro.vpn.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Map;
import java.util.UUID;

import unnamed.MapUtils;
import kotlin.Pair;
import unnamed.Strings;

public final class DeviceIdentity {

    private static final String KEY_ID = "install_id";

    private final SharedPreferences prefs;

    public DeviceIdentity(Context context) {
        context.getClass();
        // Shares the "pw" file with Prefs, so keys written there must not reuse install_id.
        this.prefs = context.getApplicationContext().getSharedPreferences("pw", 0);
    }

    public final Map getHeaders() {
        String id;
        String string = this.prefs.getString(KEY_ID, null);
        // The first call creates and stores a random UUID, and later calls return that same id
        // until app data is cleared.
        if (string == null) {
            id = UUID.randomUUID().toString();
            this.prefs.edit().putString(KEY_ID, id).apply();
            id.getClass();
        } else {
            id = string;
        }
        Pair pair2 = new Pair("X-HWID", id);
        Pair pair3 = new Pair("X-Device-OS", "Android");
        String str = Build.VERSION.RELEASE;
        // A missing release or model becomes an empty string, so no header value is null, and the
        // model is cut to at most 64 characters.
        if (str == null) {
            str = "";
        }
        Pair pair4 = new Pair("X-Ver-OS", str);
        String model = Build.MODEL;
        Pair pair5 = new Pair("X-Device-Model", Strings.take(64, model != null ? model : ""));
        return MapUtils.mapOf(pair2, pair3, pair4, pair5);
    }
}
