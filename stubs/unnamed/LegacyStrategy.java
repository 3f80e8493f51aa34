package unnamed;

/** Bare stand-in for Compose's view graphics layer. */
public class LegacyStrategy implements LayerStrategy {
    public LegacyStrategy(LayerWrapper container) {}
}
