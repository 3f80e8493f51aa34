package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's state-setter lambda: the value it is given becomes the state's value. */
public class StateUpdate implements ContinuationMarker {
    private final MutableStateHolder state;

    public StateUpdate(MutableStateHolder state, int kind) {
        this.state = state;
    }

    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
