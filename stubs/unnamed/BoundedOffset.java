package unnamed;

/** Bare stand-in for a scroll offset bounded by a limit. */
public class BoundedOffset {
    public FloatValueState offset;
    public FloatValueState limit;
}
