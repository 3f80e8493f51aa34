package unnamed;

/** Bare stand-in for a Compose style default. */
public class SpecDefaults {
    public static final SpecDefaults INSTANCE = new SpecDefaults();
}
