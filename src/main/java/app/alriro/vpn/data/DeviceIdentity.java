/*
 * Builds a map of X- header names to values: a random per-install UUID kept in the private "pw"
 * preferences file, plus the OS name, OS release and device model.
 */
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
        // Mode 0 is MODE_PRIVATE, the same "pw" file Prefs opens, so install_id shares its key
        // space.
        this.prefs = context.getApplicationContext().getSharedPreferences("pw", 0);
    }

    public final Map getHeaders() {
        String id;
        String string = this.prefs.getString(KEY_ID, null);
        // The first call creates and saves the ID, so later calls return the same value until the
        // preferences are cleared.
        if (string == null) {
            id = UUID.randomUUID().toString();
            this.prefs.edit().putString(KEY_ID, id).apply();
        } else {
            id = string;
        }
        String release = Build.VERSION.RELEASE;
        if (release == null) {
            release = "";
        }
        String model = Build.MODEL;
        // A null release or model becomes empty, and the model is cut to at most 64 characters.
        return MapUtils.mapOf(new Pair("X-HWID", id), new Pair("X-Device-OS", "Android"), new Pair("X-Ver-OS", release),
                new Pair("X-Device-Model", Strings.take(64, model != null ? model : "")));
    }
}
