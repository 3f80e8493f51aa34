package unnamed;

/** Bare stand-in for Compose's changelist Operation. */
public abstract class Operation {
    public Operation(int ints, int objects, int extra) {}
    public abstract void apply(ArgumentStack args, FrameContext context, Encoder writer, Monitor applier, Tracker manager);
}
