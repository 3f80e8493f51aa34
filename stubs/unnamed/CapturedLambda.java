package unnamed;

/** Bare stand-in for a library lambda capturing a kind and a value; it does nothing. */
public final class CapturedLambda implements ContinuationMarker {
    public CapturedLambda(int kind, Object captured) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
