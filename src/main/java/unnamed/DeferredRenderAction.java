/*
 * Stores every argument of a LayoutModifiers.render call and replays that call each time it is
 * invoked as a two-argument function. The composer comes from the first argument. All fields are
 * final, so every invocation renders with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredRenderAction implements Function2<Object, Object, Object> {
    public final xq1 source;
    public final boolean clipEnabled;
    public final RenderStyle style;
    public final boolean focused;
    public final long durationMillis;
    public final float scale;
    public final vk1 shape;
    public final int flags;

    public DeferredRenderAction(xq1 source, boolean clipEnabled, RenderStyle style, boolean focused, long durationMillis, float scale, vk1 shape, int flags) {
        this.source = source;
        this.clipEnabled = clipEnabled;
        this.style = style;
        this.focused = focused;
        this.durationMillis = durationMillis;
        this.scale = scale;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a vs0 fails this cast with ClassCastException before
        // anything is rendered.
        vs0 composer = (vs0) composerArg;
        // The second argument is ignored. The stored flags always go to n71.G with bit 0 set.
        int changedFlags = n71.G(this.flags | 1);
        LayoutModifiers.render(this.source, this.clipEnabled, this.style, this.focused, this.durationMillis, this.scale, this.shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
