package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for kotlin.sequences' transforming sequence. */
public final class LineMapper extends LineSequence {
    public LineMapper(Sequence<String> source, Function1 transform) {
        super(SequencesKt.map(source, transform));
    }
}
