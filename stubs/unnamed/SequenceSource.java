package unnamed;

import java.util.Iterator;

/** Bare stand-in for kotlin's Sequence. */
public interface SequenceSource {
    Iterator iterator();
}
