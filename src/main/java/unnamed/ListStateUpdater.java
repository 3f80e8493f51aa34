/*
 * Keeps a list of interactions that are still in progress and writes to a state holder whether any
 * remain. Mode 0 tracks start and stop pairs. Any other mode tracks presses, which end by a
 * release or a cancel.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListStateUpdater implements SuspendAction {
    /**
     * Selects which interaction kinds invoke handles: 0, or anything else.
     */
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
        StateHolder active = this.state;
        ArrayList list = this.list;
        switch (i) {
            case 0: {
                Interaction interaction = (Interaction) p0;
                if (interaction instanceof InteractionStart) {
                    list.add(interaction);
                } else if (interaction instanceof InteractionStop) {
                    // A stop removes the start it refers to, matched by equals. A stop whose start
                    // is not in the list leaves the list unchanged.
                    list.remove(((InteractionStop) interaction).start);
                }
                // Example: two starts and then one stop leave one entry, so the state stays true.
                // A second stop empties the list and sets the state to false.
                active.setValue(!list.isEmpty());
                return unit;
            }
            default: {
                Interaction interaction = (Interaction) p0;
                if (interaction instanceof PressStart) {
                    list.add(interaction);
                } else if (interaction instanceof PressRelease) {
                    list.remove(((PressRelease) interaction).press);
                } else if (interaction instanceof PressCancel) {
                    list.remove(((PressCancel) interaction).press);
                }
                active.setValue(!list.isEmpty());
                return unit;
            }
        }
    }
}
