package unnamed;

/** Bare stand-in for Compose's KeyboardOptions (packed flags). */
public class KeyboardSettings {
    public KeyboardSettings(int flags) {}
}
