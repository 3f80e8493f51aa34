package unnamed;

/** Stand-in: Compose's LaunchedEffect under a readable name ({@link j51#g}). */
public final class Effects {
    public static void launched(sr0 block, vs composer, Object key) {
        j51.g(block, composer, key);
    }
}
