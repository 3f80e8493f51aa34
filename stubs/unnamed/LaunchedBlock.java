package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Bare stand-in for a Compose internal suspend block. */
public class LaunchedBlock implements Function2<Object, Object, Object> {
    public LaunchedBlock(ContinuationMarker action, Object continuation, int kind) {}

    public Object invoke(Object first, Object second) { return Unit.INSTANCE; }
}
