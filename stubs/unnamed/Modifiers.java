package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a helper class: Compose's Modifier chain (then) and the clickable element, the one modifier the stand-in
 * honours: the node or widget it reaches becomes a clickable view, enabled or not, whose click runs the handler.
 */
public final class Modifiers {
    private Modifiers() {}

    // CameraX's future propagation, bare: no job runs through it.
    public static void propagateTo(BoostRequest source, BoostRequest target) {
    }

    static final class Chain implements vk1 {
        final vk1 outer;
        final vk1 inner;

        Chain(vk1 outer, vk1 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        public Object a(Function2<Object, Object, Object> operation, Object initial) { return inner.a(operation, outer.a(operation, initial)); }
        public boolean b(Function1<Object, Object> predicate) { return outer.b(predicate) && inner.b(predicate); }
        public vk1 c(vk1 other) { return then(this, other); }
    }

    /** Modifier.clickable(enabled, onClick). */
    public static final class Click implements vk1 {
        public final boolean enabled;
        public final Object onClick;
        /** combinedClickable's long press, or null. */
        public Object onLongClick;

        public Click(boolean enabled, Object onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        public Object a(Function2<Object, Object, Object> operation, Object initial) { return operation.invoke(initial, this); }
        public boolean b(Function1<Object, Object> predicate) { return (Boolean) predicate.invoke(this); }
        public vk1 c(vk1 other) { return then(this, other); }
    }

    public static vk1 then(vk1 first, vk1 second) {
        if (second == null || second == sk1.a) {
            return first == null ? sk1.a : first;
        }
        if (first == null || first == sk1.a) {
            return second;
        }
        return new Chain(first, second);
    }

    public static vk1 clickable(Object modifier, boolean enabled, Object onClick) {
        return then((vk1) modifier, new Click(enabled, onClick));
    }

    /** The last clickable element of the chain, or null. */
    public static Click click(Object modifier) {
        if (!(modifier instanceof vk1)) {
            return null;
        }
        return (Click) ((vk1) modifier).a((found, element) -> element instanceof Click ? element : found, null);
    }

    public static void apply(View view, Object modifier) {
        Click click = click(modifier);
        if (click != null) {
            onClick(view, click.enabled, click.onClick);
            if (click.onLongClick != null) {
                view.setOnLongClickListener(v -> {
                    call(click.onLongClick);
                    return true;
                });
            }
        }
    }

    public static void onClick(View view, boolean enabled, Object handler) {
        view.setClickable(true);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> call(handler));
    }

    /** Runs a no-argument handler (Function0 under any of its names). */
    public static Object call(Object handler) {
        return handler == null ? null : ((Function0) handler).invoke();
    }

    // drawBehind: drawing does nothing in the stand-in.
    public static vk1 drawBehind(vk1 modifier, Function1<Object, Object> onDraw) { return modifier; }

    // Bare: the default vector converter of an animation (no job runs through it).
    public static ValueConverter defaultConverter;

    /** Modifier.then with a node element (a lazy layout's): node elements change nothing in the stand-in. */
    public static vk1 then(vk1 first, zk1 element) { return first; }

    // Modifier.composed: the ripple's composed effect does nothing in the stand-in.
    public static vk1 composed(vk1 modifier, ContentBuilder factory) { return modifier; }
}
