package unnamed;

/** Bare stand-in for the secondary default value of DefaultProviders. */
public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();
}
