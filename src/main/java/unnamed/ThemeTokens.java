package unnamed;

/** The app's date texts, with the Compose alignment constants that share its name (bare: alignments do nothing here). */
public class ThemeTokens {
    public static Object rowAlignment;
    public static Object boxAlignment;
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);
    public static Object start;
    public static Object iconStyle, accentBrush, rowArrangement;

    // The class also holds the app's date texts.
    /** An expiry (in seconds) as the profile and the subscriptions list show it: "до 01.02.2027", or "Без срока" without one. */
    public static String formatDate(Long expireSec) {
        if (expireSec == null || expireSec <= 0L) {
            return "\u0411\u0435\u0437 \u0441\u0440\u043e\u043a\u0430";
        }
        return "\u0434\u043e " + new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ROOT).format(new java.util.Date(expireSec * 1000L));
    }

    /** How long ago a time (ms) was: "только что", "N мин назад", "N ч назад" or "N дн назад". */
    public static String relativeTime(long atMillis) {
        long minutes = (System.currentTimeMillis() - atMillis) / 60_000L;
        if (minutes < 1L) {
            return "\u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0442\u043e";
        }
        if (minutes < 60L) {
            return minutes + " \u043c\u0438\u043d \u043d\u0430\u0437\u0430\u0434";
        }
        return minutes < 1440L ? minutes / 60L + " \u0447 \u043d\u0430\u0437\u0430\u0434" : minutes / 1440L + " \u0434\u043d \u043d\u0430\u0437\u0430\u0434";
    }
}
