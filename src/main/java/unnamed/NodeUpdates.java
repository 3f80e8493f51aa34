package unnamed;

/** The app's panel, with Compose's Updater that shares its name, under readable names ({@link jj2}, {@link NodeSetter}). */
public final class NodeUpdates {
    public static void set(Object setter, Object composer, Object value) { NodeSetter.set(setter, composer, value); }
    public static void apply(Object composer, Object apply) {}
    public static void panel(NodeDetails details, ClickHandler onPrevious, ClickHandler onNext, ClickHandler onBack, vs composer, int changed) {}
}
