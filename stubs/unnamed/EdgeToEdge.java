package unnamed;

/** Bare stand-in for androidx.activity's EdgeToEdge: the scrim colours and the implementation kept for later activities. */
public final class EdgeToEdge {
    public static final int LIGHT_SCRIM = 0xe6ffffff;
    public static final int DARK_SCRIM = 0x801b1b1b;
    public static EdgeToEdgeImpl impl;
}
