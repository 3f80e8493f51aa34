package unnamed;

/** Bare stand-in for androidx.collection's MutableObjectIntMap of reads. */
public class ReadCountMap {
}
