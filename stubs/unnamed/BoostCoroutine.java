package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Placeholder for BoostCoroutine.kt's node report (ServerHints.fetchNode, issue 7) in the service's call form: does nothing. Delete when the .kt joins the build. */
public final class BoostCoroutine implements Function2<Object, Object, Object> {
    public BoostCoroutine(Object service, Object node, boolean ok, boolean whitelist, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
