package unnamed;

/** Bare stand-in for Compose's Offset (packed floats). */
public class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) { this.packedValue = packedValue; }
}
