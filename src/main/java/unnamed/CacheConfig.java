package unnamed;

import app.alriro.vpn.core.TProxyService;
import app.alriro.vpn.data.api.PwApi;
import kotlin.jvm.functions.Function0;

/** Lazy initializers: 10 makes the app service's client, 19 loads the tun2socks native library once. */
public final class CacheConfig implements Function0<Object> {
    private final int kind;

    public CacheConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return new PwApi();
            case 19:
                return TProxyService.isAvailable();
            default:
                throw new IllegalStateException("CacheConfig " + kind);
        }
    }
}
