/*
 * Process-wide counters kept as static atomics, so several threads can add to them without locks;
 * every field starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** The S3 transport's counters: cumulative ones reset when a tunnel starts, live gauges zeroed when it stops. */
public final class Metrics {
    /**
     * Longs hold running totals and timestamps.
     */
    public static final AtomicLong sessionCounter = new AtomicLong(), startedAt = new AtomicLong(), bytesUp = new AtomicLong(),
            bytesDown = new AtomicLong(), packetsUp = new AtomicLong(), packetsDown = new AtomicLong(), connectionsOpened = new AtomicLong(),
            connectionsClosed = new AtomicLong(), connectFailures = new AtomicLong(), uploadRequests = new AtomicLong(),
            downloadRequests = new AtomicLong(), uploadFailures = new AtomicLong(), downloadFailures = new AtomicLong(),
            uploadedChunks = new AtomicLong(), downloadedChunks = new AtomicLong(), emptyPolls = new AtomicLong(), retries = new AtomicLong(),
            throttledRequests = new AtomicLong(), droppedPackets = new AtomicLong(), rttTotalMs = new AtomicLong(),
            rttSamples = new AtomicLong(), lastPollAt = new AtomicLong();
    /**
     * Ints hold counts of things in flight at one moment.
     */
    public static final AtomicInteger openConnections = new AtomicInteger(), pendingChunks = new AtomicInteger(),
            activeUploads = new AtomicInteger(), queuedWrites = new AtomicInteger();
    /**
     * Volatile, so a text written by one thread is seen by others; ConnectAction raises it as the
     * failure text when the init post is rejected, using an empty text if it is null.
     */
    public static volatile String lastError;
}
