package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The S3 response readers (code, body): kind 20 says whether the status is 2xx, kind 21 gives the
 * body of a 2xx reply and null otherwise.
 */
public final class y00 implements Function2<Object, Object, Object> {
    private final int kind;

    public y00(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code, Object body) {
        boolean ok = 200 <= (Integer) code && (Integer) code < 300;
        if (this.kind == 20) {
            return ok;
        }
        return ok ? body : null;
    }
}
