/*
 * Tracks one pending offset, where a negative pendingOffset means nothing is pending. matches
 * records the scan's current offset only in that state, lowering the scan's minOffset if needed.
 * resolveAll passes the recorded offset to collect and clears both fields.
 */
package unnamed;

public final class PendingFetchState extends Matcher2 {
    public long pendingOffset;
    public NodeRef pendingNode;

    @Override
    public final boolean matches(Node node) {
        ScanState snapshot = (ScanState) node;
        if (this.pendingOffset < 0) {
            long j = snapshot.currentOffset;
            if (j < snapshot.minOffset) {
                snapshot.minOffset = j;
            }
            this.pendingOffset = j;
            return true;
        }
        return false;
    }

    @Override
    public final ResumableCallback[] resolveAll(Node session) {
        ScanState snapshot = (ScanState) session;
        long offset = this.pendingOffset;
        // Both fields are cleared before collect runs, which lets the next matches call record a
        // new offset.
        this.pendingOffset = -1L;
        this.pendingNode = null;
        return snapshot.collect(offset);
    }
}
