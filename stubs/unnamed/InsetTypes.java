package unnamed;

/** Bare stand-in for AndroidX's WindowInsetsCompat.TypeImpl30. */
public final class InsetTypes {
    public static int toPlatform(int type) { return 0; }
}
