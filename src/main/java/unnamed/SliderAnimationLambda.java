/*
 * Per-frame callback for a running animation that moves a value toward target and forwards the
 * change at each step, keeping the last applied value in animatable.value. Mode 0 passes deltas to
 * ComposeFunctions.applyDelta and stops once the target's magnitude is reached. Other modes
 * consume deltas through spec themselves and stop when consumption falls short.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class SliderAnimationLambda implements ContentBuilder {
    public final int mode;
    public final float target;
    public final ViewContext animatable;
    public final ScrollConsumer spec;
    public final ContentBuilder onValue;

    public SliderAnimationLambda(float target, ViewContext animatable, ScrollConsumer spec, ContentBuilder onValue, int mode) {
        this.mode = mode;
        this.target = target;
        this.animatable = animatable;
        this.spec = spec;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ContentBuilder er = this.onValue;
        ScrollConsumer we = this.spec;
        ViewContext f = this.animatable;
        float f1 = this.target;
        AnimationScope scope = (AnimationScope) p0;

        switch (i) {
            case 0: {
                float abs = Math.abs(((Number) scope.value.getValue()).floatValue());
                float absTarget = Math.abs(f1);
                ValueState value = scope.value;
                // Compares magnitudes, so a target of -5 counts as reached once the value's
                // absolute value is 5 or more.
                if (abs >= absTarget) {
                    float coerced = ComposeFunctions.coerceTo(((Number) value.getValue()).floatValue(), f1);
                    ComposeFunctions.applyDelta(scope, we, er, coerced - f.value);
                    scope.cancel();
                    f.value = coerced;
                } else {
                    ComposeFunctions.applyDelta(scope, we, er, ((Number) value.getValue()).floatValue() - f.value);
                    f.value = ((Number) value.getValue()).floatValue();
                }
                return unit;
            }
            default: {
                float coerced = ComposeFunctions.coerceTo(((Number) scope.value.getValue()).floatValue(), f1);
                float delta = coerced - f.value;
                float consumed;
                try {
                    consumed = we.consume(delta);
                } catch (CancellationException e1) {
                    scope.cancel();
                    consumed = 0.0F;
                }
                er.invoke(consumed);
                // Example: with coerced 12 and animatable.value 10, delta is 2. If spec consumes
                // 1.2, the 0.8 left over exceeds 0.5, so the scope is cancelled and
                // animatable.value becomes 11.2.
                if (Math.abs(delta - consumed) > 0.5F || coerced != ((Number) scope.value.getValue()).floatValue()) {
                    scope.cancel();
                }
                f.value += consumed;
                return unit;
            }
        }
    }
}
