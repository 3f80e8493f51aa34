/*
 * Reports a view's entry to autofill: invoke unboxes four Number arguments as left, top, right and
 * bottom, builds a Rect from them, and passes it with the scope's node and the stored virtual id
 * to AutofillManager.notifyViewEntered, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;

// Lambda that reports the given bounds to AutofillManager.notifyViewEntered.
public final class AutofillViewEnteredAction extends LambdaBase implements Function4<Object, Object, Object, Object, Object> {
    public final ViewHostScope owner;
    public final int viewId;

    public AutofillViewEnteredAction(ViewHostScope scope, int viewId) {
        super(4);
        this.owner = scope;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke(Object leftObj, Object topObj, Object rightObj, Object bottomObj) {
        // Any Number works here; intValue truncates, so 12.7f becomes 12.
        int left = ((Number) leftObj).intValue();
        int top = ((Number) topObj).intValue();
        int right = ((Number) rightObj).intValue();
        int bottom = ((Number) bottomObj).intValue();

        ViewHostScope scope = owner;
        AutofillHandle handle = scope.handle;
        ViewNode node = scope.node;
        Rect rect = new Rect(left, top, right, bottom);
        ((AutofillManager) handle.manager).notifyViewEntered(node, viewId, rect);
        return Unit.INSTANCE;
    }
}
