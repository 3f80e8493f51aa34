package unnamed;

/** Stand-in: another name of kotlin.Pair ({@link ValuePair}). */
public final class CaptureParam extends ValuePair {
    public CaptureParam(Object first, Object second) {
        super(first, second);
    }
}
