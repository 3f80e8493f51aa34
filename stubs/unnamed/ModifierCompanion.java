package unnamed;

/** Stand-in: Modifier's companion, the empty modifier ({@link sk1}), under the name some callers use. */
public final class ModifierCompanion {
    public static final sk1 Companion = sk1.a;
    public static final sk1 INSTANCE = sk1.a;
}
