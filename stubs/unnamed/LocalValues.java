package unnamed;

/** Bare stand-in for the composition locals the ripple reads (the stand-in provides none: they give null). */
public class LocalValues {
    public static final LocalKey booleanFlag = new LocalKey(c -> Boolean.FALSE);
    public static final LocalKey stateWrapper = new LocalKey(c -> null);
}
