package unnamed;

/** Stand-in: a one-argument function (kotlin's Function1) under a readable name, another name of {@link ContinuationMarker}. */
public interface ValueConsumer extends ContinuationMarker {
}
