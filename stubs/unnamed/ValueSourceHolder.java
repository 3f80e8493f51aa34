package unnamed;

/** Bare stand-in for a holder of a {@link ValueSource} (SaveableStateRegistry's owner). */
public class ValueSourceHolder {
    public ValueSource source;
}
