package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for the kotlin.collections array helpers the code calls. */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static List<Byte> firstBytes(int n, byte[] bytes) {
        return ArraysKt.take(bytes, n);
    }

    public static java.util.Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }
}
