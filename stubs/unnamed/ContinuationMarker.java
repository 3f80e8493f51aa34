package unnamed;

/** Bare stand-in for a one-argument function (kotlin's Function1); handle is invoke. */
public interface ContinuationMarker {
    Object invoke(Object value);
    default Object handle(Object value) { return invoke(value); }
}
