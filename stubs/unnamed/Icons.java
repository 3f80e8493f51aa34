package unnamed;

/** Stand-in for Compose's material icons under readable names ({@link i11}). */
public class Icons {
    public static i11 refreshIcon() { return new i11("Filled.Refresh"); }
}
