package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Tracks interactions that are still active and sets state to true while at least one is.
 */
public final class ListStateUpdater implements SuspendAction {
    public final int mode;
    public final ArrayList list;
    public final StateHolder state;

    public ListStateUpdater(ArrayList list, StateHolder state, int mode) {
        this.mode = mode;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Continuation p1) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        StateHolder in = this.state;
        ArrayList list = this.list;
        switch (i) {
            // Mode 0: a start is added and a stop removes its own start. A stop whose start is
            // absent leaves the list unchanged.
            case 0: {
                Interaction movResult = (Interaction) p0;
                if (movResult instanceof InteractionStart) {
                    list.add(movResult);
                } else if (movResult instanceof InteractionStop) {
                    list.remove(((InteractionStop) movResult).start);
                }
                in.setValue(!list.isEmpty());
                return unit;
            }
            // A press is removed on either release or cancel, so both end the pressed state.
            default: {
                Interaction movResult = (Interaction) p0;
                if (movResult instanceof PressStart) {
                    list.add(movResult);
                } else if (movResult instanceof PressRelease) {
                    list.remove(((PressRelease) movResult).press);
                } else if (movResult instanceof PressCancel) {
                    list.remove(((PressCancel) movResult).press);
                }
                in.setValue(!list.isEmpty());
                return unit;
            }
        }
    }
}
