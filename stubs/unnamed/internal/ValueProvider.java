package unnamed.internal;

/** Bare stand-in for a default value provider that DefaultProviders creates; the app's ValueProvider is an interface. */
public class ValueProvider {
    public ValueProvider(Object defaultValue) {}
}
