package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Bare stand-in for a Compose internal suspend block. */
public class LaunchedBlock implements Function2<Object, Object, Object> {
    public LaunchedBlock(ContinuationMarker action, Object continuation, int kind) {}

    public Object invoke(Object first, Object second) { return Unit.INSTANCE; }
}
