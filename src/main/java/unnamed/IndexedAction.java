package unnamed;

import kotlin.Unit;

/**
 * The settings page's subscription row actions (SubscriptionLambda kind 3): kind 28 makes the row's subscription the
 * active one (first the handlers, second the item); kind 29 opens the row's menu (first the item, second the page's
 * state that holds the item whose menu is open).
 */
public final class IndexedAction implements ValueProvider {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind == 28) {
            ((ActionHandler) first).mainViewModel.selectSubscription(((SubscriptionItem) second).url);
        } else {
            ((MutableStateHolder) second).setValue(first);
        }
        return Unit.INSTANCE;
    }
}
