/*
 * Stores a call to oi1.a: seven arguments plus a changed-flags int. When invoked as a two-argument
 * function, it forwards them with the first invoke argument cast to vs0 as the composer. The
 * second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper extends LambdaBase implements Function2<Object, Object, Object> {
    public final v03 layout;
    public final ContentBuilder content;
    public final vk1 root;
    public final ej0 density;
    public final lk0 style;
    public final Function2<Object, Object, Object> action;
    public final g20 cachedBlock;
    public final int changedFlags;

    public ContentWrapper(v03 layout, ContentBuilder content, vk1 root, ej0 density, lk0 style, Function2<Object, Object, Object> action, g20 cachedBlock, int changedFlags) {
        // Passes 2 to LambdaBase, the same count as invoke's parameters.
        super(2);
        this.layout = layout;
        this.content = content;
        this.root = root;
        this.density = density;
        this.style = style;
        this.action = action;
        this.cachedBlock = cachedBlock;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        vs0 typedComposer = (vs0) composer;
        // The low bit of changedFlags is forced on before n71.G, the same way ContentLambda treats
        // its changed value.
        oi1.a(this.layout, this.content, this.root, this.density, this.style, this.action, this.cachedBlock, typedComposer, n71.G(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
