package unnamed;

/** Stand-in for Compose's Size.width: the float in the high 32 bits of the packed size. */
public final class SizeUtils {
    public static float getWidth(long size) { return Float.intBitsToFloat((int) (size >> 32)); }
}
