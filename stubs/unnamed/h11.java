package unnamed;

/** Stand-in for Compose's ImageVector.Builder: a the path, b builds the named vector. */
public class h11 {
    final String name;

    public h11(String name, float w, float h, float vw, float vh, long tint, int blend, boolean mirror, int mask) {
        this.name = name;
    }

    public static void a(h11 builder, Object path, in2 fill) {}

    public i11 b() { return new i11(name); }
}
