package unnamed;

import java.util.Locale;

/** A byte rate for the notification: B, KB, MB or GB per second. */
public final class ByteFormatter {

    private ByteFormatter() {
    }

    public static String humanize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B/s";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s/s", value, units[unit]);
    }

    // The merged class also held an alignment constant (GlowEffects), bare.
    public static final Object Default = null;
}
