package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Placeholder for issue 9 (branch s3), bare so that PwVpnService compiles: delete when s3 is merged. */
public final class TunnelAcceptCoroutine implements Function2<Object, Object, Object> {
    public TunnelAcceptCoroutine(ProxyServer server, Object scope, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
