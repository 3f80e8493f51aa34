package unnamed;

/** Bare stand-in for Compose's scrollable state as a scroll animation reads it: the distance of a scroll by an amount. */
public interface CurveSource {
    float distanceFor(long amount);
}
