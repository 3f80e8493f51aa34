package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in for a kotlin.sequences sequence of text lines, as the code types it. */
public class LineSequence implements Sequence<String> {
    private final Sequence<String> sequence;

    public LineSequence(Sequence<String> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<String> iterator() {
        return sequence.iterator();
    }
}
