package unnamed;

/** Stand-in: another name of the state-setter lambda ({@link StateUpdate}), as a ContentBuilder. */
public class StateSetterLambda extends StateUpdate implements ContentBuilder {
    public StateSetterLambda(StateHolder state, int kind) {
        super((MutableStateHolder) state, kind);
    }
}
