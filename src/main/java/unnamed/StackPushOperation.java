/*
 * Operation that reads a ListItem from argument slot zero and makes the encoder start at that
 * item's anchor index. DEFAULT passes 0, 1, 1 to the base constructor.
 */
package unnamed;

public final class StackPushOperation extends Operation {
    public static final StackPushOperation DEFAULT = new StackPushOperation(0, 1, 1);

    @Override
    public final void apply(ArgumentStack args, FrameContext f, Encoder out, Monitor dp_io_monitor, Tracker error_tracker) {
        ListItem ps = (ListItem) args.getObject(0);
        out.ensureStarted(out.anchorIndex(ps));
    }

    public StackPushOperation(int allowed, int required, int extra) {
        super(allowed, required, extra);
    }
}
