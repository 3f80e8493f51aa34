package unnamed;

import kotlin.Unit;

/** Bare stand-in for a Compose internal suspend block. */
public class LaunchedBlock implements sr0 {
    public LaunchedBlock(ContinuationMarker action, Object continuation, int kind) {}

    public Object h(Object first, Object second) { return Unit.INSTANCE; }
}
