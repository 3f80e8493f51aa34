package unnamed;

/** Bare stand-in for a Compose internal state toggle. */
public class StateAction implements ClickHandler {
    public StateAction(MutableStateHolder state, int kind) {}

    public Object invoke() { return UnitValue.INSTANCE; }
}
