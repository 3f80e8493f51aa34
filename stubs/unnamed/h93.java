package unnamed;

/** Bare stand-in for emoji2's package-manager helper (below API 28); Compose's Empty marker ({@link EmptyMarker}) has this type too. */
public class h93 {
    public h93(int sdk) {}
    public android.content.pm.Signature[] m(android.content.pm.PackageManager pm, String pkg) throws android.content.pm.PackageManager.NameNotFoundException { return new android.content.pm.Signature[0]; }
}
