/*
 * Draws one card of a subscription summary as two text lines, a label and a value. Kind 0 shows
 * the formatted used bytes, adding the total only when one above zero is known. Any other kind
 * shows the days left, or a fixed text when there is no limit or when the count has reached zero.
 */
package unnamed;

import kotlin.Unit;

/**
 * The profile's cards over the subscription (SubscriptionLambda kind 2): kind 0 the traffic used, of the total when
 * there is one; kind 1 the days left.
 */
public final class PrefetchBlock implements TernaryFunction {
    private final NodeDetails subscription;
    private final AppColors palette;
    private final int kind;

    public PrefetchBlock(NodeDetails subscription, AppColors palette, int kind) {
        this.subscription = subscription;
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            Long used = subscription.used;
            Long total = subscription.total;
            // A missing used count is shown as 0 bytes rather than left blank.
            String text = MainViewModelHelpersKt.formatBytes(used == null ? 0L : used);
            Widgets.text(composer, "\u0422\u0440\u0430\u0444\u0438\u043a", null);
            // A null or zero total counts as no total, so only the used figure appears.
            Widgets.text(composer, total != null && total > 0L ? text + " \u0438\u0437 " + MainViewModelHelpersKt.formatBytes(total) : text, null);
        } else {
            Long days = subscription.daysLeft;
            Widgets.text(composer, "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c", null);
            // days null, days 0 or -3, and days 5 take the three branches in that order, and only
            // the last one shows a number.
            Widgets.text(composer, days == null ? "\u0411\u0435\u0437 \u0441\u0440\u043e\u043a\u0430"
                    : days <= 0L ? "\u0417\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c" : q2.i(days), null);
        }
        return Unit.INSTANCE;
    }
}
