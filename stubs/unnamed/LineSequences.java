package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for Sequence.take and Sequence.joinToString. */
public final class LineSequences {

    private LineSequences() {
    }

    public static LineSequence filtered(Sequence<String> source, int count) {
        return new LineSequence(SequencesKt.take(source, count));
    }

    public static String joinLines(Sequence<String> source, String separator) {
        return SequencesKt.joinToString(source, separator, "", "", -1, "...", null);
    }
}
