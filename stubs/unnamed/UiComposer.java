package unnamed;

/** Stand-in: another name of Compose's Composer ({@link Composer}); {@link vs0} does the work. */
public abstract class UiComposer extends Composer {
}
