package unnamed;

/** Stand-in: a one-argument function (kotlin's Function1), another name of {@link er0}; handle is invoke. */
public interface ContinuationMarker extends er0 {
    Object invoke(Object value);
    default Object handle(Object value) { return invoke(value); }

    default Object i(Object value) { return invoke(value); }
}
