package unnamed;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.Job;

/** Placeholder for issue 9 (branch s3), bare so that PwVpnService compiles: delete when s3 is merged. */
public final class ProxyServer {
    public volatile boolean running;
    public ServerSocket serverSocket;
    public final Map<Object, Connection> connections = new ConcurrentHashMap<>();
    public final ArrayList<Job> jobs = new ArrayList<>();
    public ExecutorService connExecutor;
    public ExecutorService netExecutor;
    public ExecutorDispatcher connDispatcher;
    public ExecutorDispatcher netDispatcher;
    public final AtomicInteger concurrency = new AtomicInteger();
    public final AtomicInteger inFlight = new AtomicInteger();
    public final AtomicInteger chunkSize = new AtomicInteger();
    public final AtomicLong bytesSent = new AtomicLong();
    public final AtomicLong bytesReceived = new AtomicLong();

    public ProxyServer(S3Client client, String sessionToken, String userId, String poolPrefix, int port, String socksHost, int socksPort, int mbps, Credentials credentials) {
    }

    public void closeConnection(Connection connection) {
    }
}
