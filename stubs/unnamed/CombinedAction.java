package unnamed;

import kotlin.Unit;

/** Bare stand-in for a Compose internal click action. */
public class CombinedAction implements ClickHandler {
    public CombinedAction(ActionHandler onClick, ChangeHandler onChange, MutableStateHolder state, int kind) {}

    public Object invoke() { return Unit.INSTANCE; }
}
