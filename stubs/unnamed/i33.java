package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for Compose helpers: {@code I} composableLambda, {@code j} collectAsState, {@code J} rememberLauncherForActivityResult. */
public class i33 {
    public static g20 I(int key, Object block, vs composer) {
        return new g20(key, block, true);
    }

    /** collectAsState: the state holds the flow's value and follows it while this position stays composed. */
    public static in1 j(Object flow, vs composer) {
        Object kept = composer.L();
        if (kept instanceof Collected && ((Collected) kept).flow == flow) {
            return ((Collected) kept).state;
        }
        if (kept instanceof Collected) {
            ((Collected) kept).dispose();
        }
        Collected collected = new Collected((vs0) composer, flow);
        composer.g0(collected);
        return collected.state;
    }

    static final class Collected implements vs0.Disposable {
        final Object flow;
        final in1 state;
        final Job job;

        Collected(vs0 composer, Object flow) {
            this.flow = flow;
            // A flow that is not a StateFlow starts at null, whereas Compose's collectAsState
            // takes its initial value as an argument.
            state = new in1(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            FlowCollector collector = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = BuildersKt.launch(composer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> ((Flow) flow).collect(collector, (kotlin.coroutines.Continuation) continuation));
        }

        public void dispose() {
            job.cancel(null);
        }
    }

    /** rememberLauncherForActivityResult: registered with the activity's result registry while composed. */
    public static uh1 J(u2 contract, Function1<Object, Object> onResult, vs composer, int changed) {
        Object kept = composer.L();
        // A kept launcher keeps its first contract, but Compose registers again when the contract
        // changes.
        if (kept instanceof uh1) {
            ((uh1) kept).onResult = onResult;
            return (uh1) kept;
        }
        vs0 c = (vs0) composer;
        uh1 launcher = new uh1(onResult);
        ComponentActivity activity = j51.activity(c.context());
        // Without an activity the launcher is never registered, whereas Compose throws when no
        // result registry owner is provided.
        if (activity != null) {
            ActivityResultLauncher registered = activity.getActivityResultRegistry().register(
                    "compose:" + c.group.path + ":" + c.group.last, contract, result -> launcher.onResult.invoke(result));
            launcher.launcher = registered;
        }
        composer.g0(launcher);
        return launcher;
    }

    public static vk1 G(vk1 m, Function1<Object, Object> onFocusChanged) { return m; }

    public static void f(int kind, Object block) {}
}
