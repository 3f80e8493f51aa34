package unnamed;

import kotlin.Unit;

/** Bare stand-in for a Compose internal state toggle. */
public class StateAction implements ClickHandler {
    public StateAction(MutableStateHolder state, int kind) {}

    public Object invoke() { return Unit.INSTANCE; }
}
