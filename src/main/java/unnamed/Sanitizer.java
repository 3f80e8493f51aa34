package unnamed;

/** Masks the addresses in a line of the help report, the way crash reports mask them. */
public final class Sanitizer {

    public static String sanitize(String text) {

        return CrashReporter.ipv4Regex.replace(text, "*.*.*.*");
    }
}
