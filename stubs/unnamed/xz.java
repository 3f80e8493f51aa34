package unnamed;

/** Bare stand-in for Compose's Color companion. */
public class xz {
    public static int h;

    public static long b, c, f;
    public long a;

    public xz() {}

    public xz(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) { return color; }
}
