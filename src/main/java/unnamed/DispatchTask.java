/*
 * Runnable that carries one listener call to be run later, with its node, offset and payload fixed
 * at construction.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final PlayerEventListener target;
    public final Node2 node;
    public final long offset;
    public final Payload payload;

    public DispatchTask(PlayerEventListener target, Node2 node, long offset, Payload payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.node = node;
        this.offset = offset;
        this.payload = payload;
    }
    @Override
    public final void run() {
        int kind = this.kind;
        Payload payload = this.payload;
        long offset = this.offset;
        Node2 node = this.node;
        PlayerEventListener target = this.target;
        // Kind 0 calls onVideoSizeChanged with the payload cast to Event3. Every other kind calls
        // onMetadata with the payload cast to CaptureResultHolder. A payload of the wrong type for
        // its kind throws ClassCastException when run executes.
        switch (kind) {
            case 0:
                target.onVideoSizeChanged(node, offset, (Event3) payload);
                return;
            default:
                target.onMetadata(node, offset, (CaptureResultHolder) payload);
                return;
        }
    }
}
