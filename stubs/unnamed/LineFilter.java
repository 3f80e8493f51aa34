package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for kotlin.sequences' filtering sequence: keeps the lines whose predicate equals sendWhen. */
public final class LineFilter extends LineSequence {
    public LineFilter(Sequence<String> source, boolean sendWhen, Function1 predicate) {
        super(sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate));
    }
}
