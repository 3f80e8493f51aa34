package unnamed;

/** Bare stand-in for the composition local of the selection handle's colour. */
public final class LocalColorProvider {
    public static final Object LocalColor = new Object();
}
