package unnamed;

/** Bare stand-in for androidx.activity's SystemBarStyle dark-mode detector lambda. */
public final class SystemBarScrim {
    public SystemBarScrim(int kind) {}
}
