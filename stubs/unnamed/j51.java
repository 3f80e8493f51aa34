package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin's Intrinsics as the code names it ({@code l}), and for Compose's effects:
 * {@code g} LaunchedEffect, {@code c} DisposableEffect, {@code w} rememberCoroutineScope, run on the composer's main-thread scope.
 */
public final class j51 {
    public static boolean l(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    /** LaunchedEffect(key): the block runs as a coroutine; a new key cancels it and runs it again. */
    public static void g(Function2<Object, Object, Object> block, vs composer, Object key) {
        Object kept = composer.L();
        if (kept instanceof Effect && l(((Effect) kept).key, key)) {
            return;
        }
        if (kept instanceof Effect) {
            ((Effect) kept).dispose();
        }
        Effect effect = new Effect(key);
        effect.job = kotlinx.coroutines.BuildersKt.launch(((vs0) composer).scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        composer.g0(effect);
    }

    /** DisposableEffect(key): runs the effect now; what it returns is released when the key changes or the group leaves. */
    public static void c(Object key, Function1<Object, Object> effect, vs composer) {
        Object kept = composer.L();
        if (kept instanceof Effect && l(((Effect) kept).key, key)) {
            return;
        }
        if (kept instanceof Effect) {
            ((Effect) kept).dispose();
        }
        Effect record = new Effect(key);
        record.onDispose = effect.invoke(composer);
        composer.g0(record);
    }

    /** rememberCoroutineScope: the composer's main-thread scope. */
    public static kotlinx.coroutines.CoroutineScope w(vs composer) {
        return ((vs0) composer).scope;
    }

    static final class Effect implements vs0.Disposable {
        final Object key;
        kotlinx.coroutines.Job job;
        Object onDispose;

        Effect(Object key) {
            this.key = key;
        }

        public void dispose() {
            if (job != null) {
                job.cancel(null);
            }
            if (onDispose instanceof vs0.Disposable) {
                ((vs0.Disposable) onDispose).dispose();
            } else if (onDispose instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) onDispose).invoke();
            }
        }
    }

    static androidx.activity.ComponentActivity activity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof androidx.activity.ComponentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) context : null;
    }

    // CallbackToFutureAdapter.getFuture (bare).
    public static df1 E(io resolver) { return null; }

    public static int t(int a, int b) { return Integer.compare(a, b); }
    public static int q(int size, int hash, int[] hashes) { return java.util.Arrays.binarySearch(hashes, 0, size, hash); }

    /** FlowRow: a Row node whose content runs in it. */
    public static void f(vk1 m, Object horizontal, Object vertical, Object overflow, int maxItems, int maxLines, g20 content, vs composer, int changed) {
        vs0 c = (vs0) composer;
        android.widget.LinearLayout row = new android.widget.LinearLayout(c.context());
        c.into(row, () -> content.invoke(new AnimatedScope(), c, 0));
    }
}
