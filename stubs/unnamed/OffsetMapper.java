package unnamed;

/** Bare stand-in for Compose's layout-coordinates offset mapping. */
public class OffsetMapper {
    public Object source;
    public Object target;

    public long mapOffset(Object source, long offset, Object target) { return offset; }
}
