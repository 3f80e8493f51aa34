package unnamed;

import kotlin.LazyKt;

/** Placeholder for issue 9 (branch s3), bare so that PwVpnService compiles: delete when s3 is merged. */
public final class CipherSupport {
    public static final kotlin.Lazy<Boolean> chaChaAvailable = LazyKt.lazyOf(true);
}
