package unnamed;

import kotlin.Unit;

/**
 * Small contents in the theme's colours: kind 2 the menu icon of a subscription row (SubscriptionLambda kind 3); kind 0,
 * a profile card (SubscriptionLambda kind 2) that captures no data, draws nothing.
 */
public final class DetailsBlock implements BinaryFunction, TernaryFunction {
    private final AppColors palette;
    private final int kind;

    public DetailsBlock(AppColors palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    /** As an icon button's content (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2) {
            Widgets.icon(composer, "\u041c\u0435\u043d\u044e", null);
        }
        return Unit.INSTANCE;
    }

    /** As a card's content (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
