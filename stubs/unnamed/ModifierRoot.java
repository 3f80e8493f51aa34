package unnamed;

/** Stand-in: Modifier's companion, the empty modifier ({@link sk1}). */
public class ModifierRoot {
    public static final sk1 INSTANCE = sk1.a;
}
