package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Function bodies of the crash report: 12-16. */
public final class LineTransform implements Function1<Object, Object> {
    private final int kind;

    public LineTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 12:
                // The stack frames that make the crash key.
                return StringsKt.startsWith(StringsKt.trimStart((String) value).toString(), "at ", false);
            case 13:
                return StringsKt.trim((String) value).toString();
            case 14:
                return String.format("%02x", (Byte) value);
            case 15:
                return !StringsKt.isBlank((String) value);
            case 16:
                // Addresses in the stack text are masked like those in the message.
                return CrashReporter.ipv4Regex.replace((String) value, "*.*.*.*");
            default:
                throw new IllegalStateException("LineTransform " + kind);
        }
    }
}
