package unnamed;

import java.util.Locale;

/** A byte rate for the notification (B, KB, MB or GB per second), and an amount of bytes. */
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

    /** An amount of bytes: B, KB, MB or GB (LambdaDispatch kind 18). */
    public static String format(long bytes) {
        return MainViewModelHelpersKt.formatBytes(bytes);
    }

    // The alignment that GlowEffects passes to its surface (none).
    public static final Object Default = null;
}
