package unnamed;

/** Stand-in: Compose's Updater under readable names ({@link jj2}, {@link NodeSetter}). */
public final class NodeUpdates {
    public static void set(Object setter, Object composer, Object value) { NodeSetter.set(setter, composer, value); }
    public static void apply(Object composer, Object apply) {}
}
