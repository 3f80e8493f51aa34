package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for the Compose helper class u2; as an instance it is an activity-result contract:
 * kind 1 asks for a permission (RequestPermission), kind 2 starts an activity for its result (StartActivityForResult).
 */
public class u2 extends ActivityResultContract<Object, Object> {
    final ActivityResultContract contract;

    public u2(int kind) {
        contract = kind == 1 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    // Padding modifiers (H all, I horizontal/vertical, J with mask, K each side, L each side with mask) pass through.
    public static vk1 H(vk1 m, float all) { return m; }
    public static vk1 I(vk1 m, float horizontal, float vertical) { return m; }
    public static vk1 J(vk1 m, float horizontal, float vertical, int mask) { return m; }
    public static vk1 K(vk1 m, float start, float top, float end, float bottom) { return m; }
    public static vk1 L(vk1 m, float start, float top, float end, float bottom, int mask) { return m; }

    /** BoxWithConstraints: a Box node whose content gets the constraints scope. */
    public static void b(vk1 m, Object alignment, g20 content, vs composer, int changed, int mask) {
        vs0 c = (vs0) composer;
        c.into(new android.widget.FrameLayout(c.context()), () -> content.invoke(new ConstraintsScope(c), c, 0));
    }

    /** Canvas: draws nothing. */
    public static void c(int changed, Function1<Object, Object> onDraw, vs composer, vk1 m) {}

    public static int q(Comparable a, Comparable b) { return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b); }

    public static vk1 U(vk1 m) { return m; }
}
