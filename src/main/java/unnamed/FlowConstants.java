package unnamed;

public abstract class FlowConstants {
    public static final int defaultConcurrency;

    static {
        // Системное свойство читается с проверкой диапазона 1..Integer.MAX_VALUE, по умолчанию 16
        defaultConcurrency = (int) UpdateDownloader.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
