package unnamed;

/** Bare stand-in for a one-argument function (kotlin's Function1); another name of {@link ContinuationMarker}. */
public interface ContentBuilder extends ContinuationMarker {
    default Object create(Object value) { return null; }
    default Object invoke(Object value) { return create(value); }

    default Object place(Object value) { return null; }
}
