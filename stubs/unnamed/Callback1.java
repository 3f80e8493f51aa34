package unnamed;

/** Stand-in: kotlin's Function1 under a readable name, another name of {@link ContinuationMarker}. */
public interface Callback1 extends ContinuationMarker {
}
