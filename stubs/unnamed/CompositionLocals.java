package unnamed;

/** Stand-in: Compose's composition locals ({@link LocalKey}); an instance is the current locals map ({@link my1}). */
public class CompositionLocals {
    public static final LocalKey LocalView = new LocalKey(c -> c.view);
}
