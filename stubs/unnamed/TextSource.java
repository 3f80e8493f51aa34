package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for String.lineSequence() (kind 2). */
public final class TextSource extends LineSequence {
    public TextSource(int kind, String text) {
        super(StringsKt.lineSequence(text));
    }
}
