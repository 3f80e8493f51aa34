package unnamed;

/** Bare stand-in for kotlin's Unit under its short name. */
public final class m43 {
    public static final m43 a = new m43();
}
