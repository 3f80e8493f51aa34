package unnamed;

public abstract class FlowConstants {
    public static final int defaultConcurrency;

    static {
        // This is always 0. The default 16 and the range 1 to Integer.MAX_VALUE apply only to the
        // value that is read.
        defaultConcurrency = 0;
        // Системное свойство читается с проверкой диапазона, результат не сохраняется
        UpdateDownloader.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
