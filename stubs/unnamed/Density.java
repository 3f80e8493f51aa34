package unnamed;

/** Bare stand-in for Compose's Density. */
public interface Density {
    float getDensity();
    float getFontScale();
}
