package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Placeholder for VpnServiceCoroutine.kt mode 2, the network probe (issue 8), in the service's call form: does nothing. Delete when the .kt joins the build. */
public final class VpnServiceCoroutine implements Function2<Object, Object, Object> {
    public VpnServiceCoroutine(long delay, Object service, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
