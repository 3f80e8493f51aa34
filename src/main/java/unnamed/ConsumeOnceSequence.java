package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

// Sequence wrapper that can only be consumed once by clearing the underlying ref.
public final class ConsumeOnceSequence implements SequenceSource {

    public final AtomicReference sourceRef;   // Null after first iteration

    public ConsumeOnceSequence(SequenceSource source) {
        // Holds the source until the first iterator call takes it.
        this.sourceRef = new AtomicReference(source);
    }

    @Override
    public final Iterator iterator() {
        // Atomically retrieve and clear the reference; fails if called twice
        SequenceSource seq = (SequenceSource) sourceRef.getAndSet(null);
        if (seq != null) {
            return seq.iterator();
        }
        CoroutineErrors.fail("This sequence can be consumed only once.");
        // Reached only if fail returns instead of throwing.
        return null;
    }
}
