package unnamed;

/** Bare stand-in for the primary default value of DefaultProviders. */
public final class PrimaryDefault {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();
}
