package unnamed;

/** Bare stand-in for kotlinx.coroutines' SharedFlowImpl. */
public class ScanState implements Node {
    public long currentOffset;
    public long minOffset;
    public ResumableCallback[] collect(long index) { return null; }
}
