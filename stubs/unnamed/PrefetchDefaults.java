package unnamed;

/** Bare stand-in for the lazy layout's default prefetch constant. */
public class PrefetchDefaults {
    public static final int DEFAULT = 0;
}
