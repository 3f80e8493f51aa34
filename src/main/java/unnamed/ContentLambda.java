/*
 * Stores eleven arguments and replays one a81.b call with them when invoked as a two-argument
 * function. The first invoke argument is cast to vs0 and passed as the composer. The stored
 * changed and defaults ints each go through n71.G and become the last two arguments. invoke
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public final vk1 modifier;
    public final ic1 state;
    public final fv1 colors;
    public final hm0 dimensions;
    public final boolean enabled;
    public final e8 measurePolicy;
    public final lk handleInput;
    public final jf manageHoverInteraction;
    public final ContentBuilder content;
    /**
     * Bit flags that the constructor stores as given; they are only masked through n71.G at invoke
     * time.
     */
    public final int changed;
    public final int defaults;

    public ContentLambda(vk1 modifier, ic1 state, fv1 colors, hm0 dimensions, boolean enabled, e8 measurePolicy, lk handleInput, jf manageHoverInteraction, ContentBuilder content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.measurePolicy = measurePolicy;
        this.handleInput = handleInput;
        this.manageHoverInteraction = manageHoverInteraction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored. The low bit is always set on changed before n71.G, while
     * defaults goes through n71.G unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a vs0.
        vs0 composer = (vs0) composerArg;
        int changedFlags = n71.G(this.changed | 1);
        int defaultFlags = n71.G(this.defaults);
        a81.b(this.modifier, this.state, this.colors, this.dimensions, this.enabled, this.measurePolicy, this.handleInput, this.manageHoverInteraction, this.content, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
