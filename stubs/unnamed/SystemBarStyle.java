package unnamed;

/** Bare stand-in for androidx.activity's SystemBarStyle. */
public final class SystemBarStyle {
    public SystemBarStyle(int lightScrim, int darkScrim, SystemBarScrim detectDarkMode) {}
}
