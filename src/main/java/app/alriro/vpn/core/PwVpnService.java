/*
 * Runs the device VPN. onStartCommand turns STOP, NEXT and plain start intents into stopVpn or
 * connectNode calls, and the static start, switchNode and stop helpers send those intents.
 * connectNode marks the shared ScopeCancellation state as Connecting and launches a ConnectAction
 * on serviceScope. establishTunnel builds the TUN interface with per-app routing, and startTunnel
 * starts a local ProxyServer backed by an S3 client. Teardown runs in a fixed order: stopVpn stops
 * network monitoring, cancels the connect job, lets stopTunnel release the jobs, native core,
 * proxy and TUN descriptor, then publishes the final state and stops the service.
 */
package app.alriro.vpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.alriro.vpn.R;
import app.alriro.vpn.data.Prefs;
import app.alriro.vpn.data.SubscriptionRepository;
import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.model.NodeProtocol;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import libv2ray.CoreController;

import unnamed.Assertions;
import unnamed.BoostCoroutine;
import unnamed.ByteFormatter;
import unnamed.CaptureParam;
import unnamed.CipherSupport;
import unnamed.CollectionUtils;
import unnamed.ConnectAction;
import unnamed.Connection;
import unnamed.ConnectionState;
import unnamed.WhitelistState;
import unnamed.CoreHolder;
import unnamed.CoroutineErrors;
import unnamed.Coroutines;
import unnamed.Equality;
import unnamed.Failure;
import unnamed.ForegroundServiceHelper;
import unnamed.Format;
import unnamed.LabelState;
import unnamed.MapUtils;
import unnamed.Metrics;
import unnamed.NamedThreadFactory;
import unnamed.NetworkCallback;
import unnamed.NetworkSnapshot;
import unnamed.NodeLabels;
import unnamed.NodeProfileHelper;
import unnamed.NotificationChannels;
import unnamed.Credentials;
import unnamed.ProxyServer;
import unnamed.Results;
import unnamed.RouteSplit;
import unnamed.S3Client;
import unnamed.S3RequestSigner;
import unnamed.ScopeCancellation;
import unnamed.TunnelAcceptCoroutine;
import unnamed.ProfileSpec;
import unnamed.TunnelSettings;
import unnamed.VpnServiceCoroutine;

public final class PwVpnService extends VpnService {

    /**
     * TUN descriptor written only by establishTunnel, which leaves it null when establish fails;
     * stopTunnel closes it and sets it back to null.
     */
    public ParcelFileDescriptor tunFd;
    /**
     * Proxy server installed by startTunnel; stopTunnel shuts down its sockets, connections, jobs
     * and executors and then clears this field.
     */
    public ProxyServer tunnel;
    /**
     * Cancelled and cleared by stopTunnel, and cancelled again in onDestroy.
     */
    public Job proxyJob;
    public Job netJob;
    /**
     * Latest connect coroutine; connectNode passes the previous one to the next ConnectAction, and
     * stopVpn and onDestroy cancel it.
     */
    public Job connectJob;
    /**
     * Volatile because other threads read it; true only when establishTunnel managed to add both
     * the IPv6 address and the IPv6 default route.
     */
    public volatile boolean ipv6Enabled;
    /**
     * Read by buildNotification to pick the title and by the NEXT action to find the current
     * position in the rotation; stopVpn clears it.
     */
    public volatile String currentNodeId;
    public NetworkCallback networkCallback;
    public Job trafficJob;
    /**
     * Concurrent set of node ids; it is emptied when the user switches country and when a start
     * intent names an explicit node.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> visitedNodeIds = ConcurrentHashMap.newKeySet();
    /**
     * Last download and upload rates stored by updateTrafficNotification, replaced as one
     * immutable pair so readers never see a mixed update.
     */
    public volatile CaptureParam trafficStats = new CaptureParam(0L, 0L);
    /**
     * IO-dispatched scope that every coroutine in this service is launched on.
     */
    public final CoroutineScope serviceScope = Coroutines.createScope(Dispatchers.getIO());

    /**
     * startTunnel throws this text when a node cannot be turned into tunnel settings. S3 tunnel
     * nodes are told their link lacks transport parameters and should be refreshed; every other
     * protocol is reported as unsupported by this build.
     */
    public static String unsupportedMessage(final NodeProfile node) {
        return node.getProtocol() == NodeProtocol.S3_TUNNEL
                ? Format.format("«", node.getName(),
                "»: в ссылке не хватает параметров транспорта — обновите подписку")
                : Format.format("Локация «", node.getName(),
                "» этой сборкой пока не поддерживается");
    }

    /**
     * Rebuilds the whole ongoing notification each time, so title, subtitle and actions always
     * follow the current node and label state.
     */
    public final Notification buildNotification(final String status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.ensure();
            // Creating a channel whose id already exists does not create a second one.
            final NotificationChannel channel = new NotificationChannel("pw.connection", "Подключение", NotificationManager.IMPORTANCE_LOW);
            this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // Falls back to a bare package intent when the package has no launcher activity, so the
        // content intent is never built from null.
        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        if (launchIntent == null) {
            launchIntent = new Intent().setPackage(this.getPackageName());
        }
        // The distinct request codes 0, 1 and 2 keep the three pending intents from replacing one
        // another.
        final int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        final PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, flags);
        final PendingIntent stopIntent = PendingIntent.getService(this, 1, new Intent(this, PwVpnService.class).setAction("app.alriro.vpn.STOP"), flags);
        final PendingIntent nextIntent = PendingIntent.getService(this, 2, new Intent(this, PwVpnService.class).setAction("app.alriro.vpn.NEXT"), flags);

        // The volatile id is read once so the null check and the lookup use the same value.
        final String nodeId = this.currentNodeId;
        final NodeProfile nodeProfile = nodeId != null
                ? SubscriptionRepository.Companion.getOrCreate(this.getApplicationContext())
                .findNode(nodeId)
                : null;

        final String title;
        if (nodeProfile != null) {
            // Joins the flag and name parts with a space, dropping whichever is null; a node with
            // no flag and the name "X" gives the title "X".
            final CaptureParam flagAndName = NodeProfileHelper.splitFlagAndName(nodeProfile);
            title = CollectionUtils.joinToString(
                    ArraysKt.filterNotNull(new String[]{(String) flagAndName.first, (String) flagAndName.second}),
                    " ", null, null, null, 62);
        } else {
            title = this.getString(R.string.app_name);
        }

        // The subtitle is omitted when formatSubtitle returns null.
        final String subText = NodeLabels.formatSubtitle((LabelState) NodeLabels.state.getValue());

        final Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, "pw.connection")
                : new Notification.Builder(this);
        builder.setContentTitle(title).setContentText(status).setSmallIcon(R.drawable.ic_tile).setContentIntent(contentIntent).setOngoing(true);
        if (subText != null) builder.setSubText(subText);
        // The switch-country action appears only when the current node resolves, because NEXT
        // needs a current position in the rotation to move from.
        if (nodeProfile != null) {
            builder.addAction(new Notification.Action.Builder(null, "Сменить страну", nextIntent).build());
        }
        // The disconnect action is always present and is added last.
        return builder.addAction(new Notification.Action.Builder(null, "Отключить", stopIntent).build()).build();
    }

    /**
     * Configures and establishes the VPN interface, storing the result in tunFd; it returns null
     * when establish fails or the tunnel mode is unknown.
     */
    public final ParcelFileDescriptor establishTunnel(final Prefs prefs) {
        final VpnService.Builder builder = new VpnService.Builder()
                .setSession(this.getString(R.string.app_name))
                .setMtu(1500)
                .addAddress("10.10.14.1", 30)
                .addRoute("0.0.0.0", 0)
                .addDnsServer(prefs.getDns());

        // IPv6 is optional: the tunnel still works if the system refuses it
        Object ipv6Result;
        try {
            builder.addAddress("fd66:7077:6f72:6c64::1", 126);
            ipv6Result = builder.addRoute("::", 0);
        } catch (Throwable e) {
            ipv6Result = new Failure(e);
        }
        ipv6Enabled = !(ipv6Result instanceof Failure);

        // Caution: the routing split built below fills only one of the allowed and disallowed
        // lists, because Android rejects a builder that mixes both kinds of call.
        final ProfileSpec mode = prefs.getTunnelMode();
        final Set apps = prefs.getTunnelApps();
        final String packageName = this.getPackageName();
        // The app's own package is never among the selected apps.
        final Set selectedApps = SetsKt.minus(apps, packageName);
        final int ordinal = mode.ordinal();
        final RouteSplit split;
        // Ordinal 0 excludes only this app, so every other app is tunneled; ordinal 1 tunnels only
        // the selected apps; ordinal 2 excludes the selected apps and this one.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // An unknown mode ordinal aborts here before establish is called, and tunFd is
                    // left unchanged.
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                split = new RouteSplit(null, CollectionUtils.toList(SetsKt.plus(selectedApps, packageName)), 5);
            } else if (selectedApps.isEmpty()) {
                split = new RouteSplit(null, CollectionsKt.listOf(packageName), 1);
            } else {
                // Only the selected apps are allowed; this app is excluded implicitly because it
                // is not in the list.
                split = new RouteSplit(CollectionUtils.toList(selectedApps), null, 6);
            }
        } else {
            split = new RouteSplit(null, CollectionsKt.listOf(packageName), 5);
        }

        final List disallowed = split.disallowed;
        final List allowed = split.allowed;
        final String warning = split.warning;
        if (warning != null) {
            Log.w("PwVpn", warning);
        }

        // Each package is added separately so a missing package, which makes the builder throw, is
        // logged and skipped rather than aborting the whole setup.
        for (final String app : (List<String>) allowed) {
            Object result;
            try {
                result = builder.addAllowedApplication(app);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            final Throwable error = Results.exceptionOrNull(result);
            if (error != null) {
                Log.w("PwVpn", "приложение " + app + " пропущено: " + error.getMessage());
            }
        }

        // Same per-package handling for the excluded list.
        for (final String app : (List<String>) disallowed) {
            Object result;
            try {
                result = builder.addDisallowedApplication(app);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            final Throwable error = Results.exceptionOrNull(result);
            if (error != null) {
                Log.w("PwVpn", "приложение " + app + " пропущено: " + error.getMessage());
            }
        }

        // Without excluding itself the app's own traffic would loop back into the tunnel
        if (allowed.isEmpty() && !disallowed.contains(this.getPackageName())) {
            Log.e("PwVpn", "себя из VPN не исключили — это петля");
        }

        // setUnmetered is called only on API level Q and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundServiceHelper.setUnmetered(builder);
        }

        Object established;
        try {
            // establish can return null or throw; a throw is mapped to null so callers only have
            // to check the returned descriptor.
            established = builder.establish();
        } catch (Throwable e) {
            established = new Failure(e);
        }
        return tunFd = (ParcelFileDescriptor) (!(established instanceof Failure) ? established : null);
    }

    /**
     * Publishes the Connecting state for the node and starts a new connect coroutine; it throws
     * NullPointerException when nodeId is null.
     */
    public final void connectNode(final String nodeId) {
        nodeId.getClass();
        final MutableStateFlow state = ScopeCancellation.state;
        Object value;
        // Compare-and-set retry loop: a concurrent update between the read and the write makes it
        // retry with the fresh snapshot, so no other field is lost.
        while (!state.compareAndSet(value = state.getValue(),
                NetworkSnapshot.copy((NetworkSnapshot) value,
                        ConnectionState.Connecting, 0L, 0L, null, nodeId, null, 0, null, null,
                        520))) {
        }

        final Job previous = connectJob;
        // The previous connect job goes to the new action, and connectJob then points at the new
        // launch.
        final ConnectAction action = new ConnectAction(previous, this, nodeId, null, 26);
        connectJob = Coroutines.launch(serviceScope, null, null, action, 3);
    }

    /**
     * Does nothing unless the share-stats preference is on and the node is still in the
     * repository. Otherwise it launches a BoostCoroutine with the tcp flag and whether whitelist
     * bypass mode is currently On.
     */
    public final void applyProfile(final String nodeId, final boolean tcp) {
        if (!new Prefs(this.getApplicationContext()).isShareStats()) {
            return;
        }
        final NodeProfile node = SubscriptionRepository.Companion
                .getOrCreate(this.getApplicationContext())
                .findNode(nodeId);
        if (node == null) return;

        final boolean bypassOn = ((LabelState) NodeLabels.bypassMode.state.getValue()).mode == WhitelistState.On;
        final BoostCoroutine task = new BoostCoroutine(this, node, tcp, bypassOn, null);
        Coroutines.launch(serviceScope, Dispatchers.getIO(), null, task, 2);
    }

    /**
     * Cancels any running traffic job before launching the next, so at most one traffic job is
     * tracked at a time.
     */
    public final void startTrafficJob(final long timeout) {
        final Job previous = trafficJob;
        if (previous != null) {
            previous.cancel(null);
        }
        final VpnServiceCoroutine task = new VpnServiceCoroutine(timeout, this, null);
        trafficJob = Coroutines.launch(serviceScope, null, null, task, 3);
    }

    /**
     * Builds and starts the local proxy transport for a node, listening on the given port. When
     * ChaCha20-Poly1305 support is missing, it only reports an error and leaves tunnel untouched.
     */
    public final void startTunnel(final NodeProfile node, final int port, final Credentials onProgress) {
        if ((Boolean) CipherSupport.chaChaAvailable.getValue()) {
            final TunnelSettings settings = MapUtils.toTunnelSpec(node);
            // A node whose settings cannot be derived fails fast with the user-facing message from
            // unsupportedMessage.
            if (settings == null) {
                throw new IllegalStateException(unsupportedMessage(node).toString());
            }

            final ProxyServer server = new ProxyServer(
                    new S3Client(new S3RequestSigner(
                            settings.endpoint,
                            settings.bucket,
                            settings.region,
                            settings.accessKey,
                            settings.secretKey)),
                    settings.sessionToken,
                    settings.userId,
                    settings.poolPrefix,
                    port,
                    settings.socksHost,
                    settings.socksPort,
                    settings.mbps,
                    onProgress);

            final CoroutineScope scope = this.serviceScope;
            // The running flag is set before any job launches, so the setup block runs at most
            // once per server object.
            if (!server.running) {
                server.running = true;
                // fresh statistics for the new session
                Metrics.sessionCounter.incrementAndGet();
                Metrics.startedAt.set(System.currentTimeMillis());
                Metrics.bytesUp.set(0L);
                Metrics.bytesDown.set(0L);
                Metrics.packetsUp.set(0L);
                Metrics.packetsDown.set(0L);
                Metrics.connectionsOpened.set(0L);
                Metrics.connectionsClosed.set(0L);
                Metrics.connectFailures.set(0L);
                Metrics.uploadRequests.set(0L);
                Metrics.downloadRequests.set(0L);
                Metrics.uploadFailures.set(0L);
                Metrics.downloadFailures.set(0L);
                Metrics.uploadedChunks.set(0L);
                Metrics.downloadedChunks.set(0L);
                Metrics.emptyPolls.set(0L);
                Metrics.retries.set(0L);
                Metrics.throttledRequests.set(0L);
                Metrics.droppedPackets.set(0L);
                Metrics.rttTotalMs.set(0L);
                Metrics.rttSamples.set(0L);
                Metrics.lastError = null;
                // Connection work runs on an unbounded cached pool and network calls on a fixed
                // pool of 56 threads. The server starts at concurrency 16 and a chunk size of
                // 131072 bytes (128 KiB).
                server.connExecutor = Executors.newCachedThreadPool(new NamedThreadFactory("pw-tun-conn", new AtomicInteger(1)));
                server.netExecutor = Executors.newFixedThreadPool(56, new NamedThreadFactory("pw-tun-net", new AtomicInteger(1)));
                server.concurrency.set(16);
                server.inFlight.set(0);
                server.chunkSize.set(131072);
                server.bytesSent.set(0L);
                server.bytesReceived.set(0L);
                // The dispatchers wrap the two executors, so coroutines launched on them run on
                // those pools; stopTunnel shuts the executors down and clears these fields.
                final ExecutorCoroutineDispatcher connDispatcher = server.connDispatcher = ExecutorsKt.from(server.connExecutor);
                final ExecutorCoroutineDispatcher netDispatcher = server.netDispatcher = ExecutorsKt.from(server.netExecutor);
                // Three TunnelAcceptCoroutine instances with indexes 0, 1 and 2 are launched, the
                // first on the connection dispatcher and the others on the network dispatcher.
                // Each job is recorded so stopTunnel can cancel it.
                server.jobs.add(Coroutines.launch(scope, connDispatcher, null, new TunnelAcceptCoroutine(server, scope, null, 0), 2));
                server.jobs.add(Coroutines.launch(scope, netDispatcher, null, new TunnelAcceptCoroutine(server, scope, null, 1), 2));
                server.jobs.add(Coroutines.launch(scope, netDispatcher, null, new TunnelAcceptCoroutine(server, scope, null, 2), 2));
                try {
                    Log.i("PwTunnel", "транспорт обхода слушает 127.0.0.1:" + port);
                } catch (Throwable ignored) {
                }
            }
            // The server is assigned even when it was already running, so tunnel always refers to
            // the last configured server.
            this.tunnel = server;
            return;
        }

        CoroutineErrors.report("Обход требует Android 9 или новее: на этой версии нет шифра ChaCha20-Poly1305. Обычные локации работают");
    }

    /**
     * Full shutdown. Monitoring stops first, the Stopping state is published, connect and tunnel
     * work end, and only then is the final state with the message published and the service
     * stopped.
     */
    public final void stopVpn(final String message) {
        this.stopNetworkMonitor();
        this.currentNodeId = null;

        final MutableStateFlow state = ScopeCancellation.state;
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                NetworkSnapshot.copy((NetworkSnapshot) value,
                        ConnectionState.Stopping, 0L, 0L, null, null, null, 0, null, null,
                        1022))) {
        }

        // Cancelling the connect job before stopTunnel lets no connect attempt rebuild the tunnel
        // that is being torn down.
        final Job connect = this.connectJob;
        if (connect != null) {
            connect.cancel(null);
        }
        this.connectJob = null;

        this.stopTunnel();

        final MutableStateFlow finalState = ScopeCancellation.state;
        Object current;
        do {
            // Unlike the copy loops, the final state is a brand-new snapshot carrying only the
            // message, which may be null.
            current = finalState.getValue();
        } while (!finalState.compareAndSet(current, new NetworkSnapshot(766, message)));

        // The ongoing notification goes away together with the service.
        this.stopForeground(STOP_FOREGROUND_REMOVE);
        this.stopSelf();
    }

    /**
     * Releases every tunnel resource. Each field is null-checked and cleared and each risky call
     * swallows its exception, so a second call, or a call with nothing running, does nothing
     * harmful.
     */
    public final void stopTunnel() {
        final Job proxy = this.proxyJob;
        if (proxy != null) proxy.cancel(null);
        this.proxyJob = null;

        final Job net = this.netJob;
        if (net != null) net.cancel(null);
        this.netJob = null;

        // The native proxy is stopped and its config file deleted only when TProxyService reports
        // itself available.
        if ((Boolean) TProxyService.available.getValue()) {
            try {
                TProxyService.TProxyStopService();
            } catch (Throwable ignored) {
            }

            final File cfg = TProxyService.configFile;
            if (cfg != null) {
                try {
                    cfg.delete();
                } catch (Throwable ignored) {
                }
            }
            TProxyService.configFile = null;
        }

        try {
            // The core loop is stopped and the shared controller cleared even if stopLoop throws.
            final CoreController controller = CoreHolder.controller;
            if (controller != null) controller.stopLoop();
        } catch (Throwable ignored) {
        }
        CoreHolder.controller = null;

        final ProxyServer server = this.tunnel;
        if (server != null) {
            // Running goes false before the socket closes; closing the server socket ends any
            // accept blocked on it.
            server.running = false;
            try {
                final ServerSocket socket = server.serverSocket;
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable ignored) {
            }
            server.serverSocket = null;
            // Every open connection is closed through the server, and then the map is emptied.
            final Collection connections = server.connections.values();
            for (final Connection connection : (Collection<Connection>) connections) {
                server.closeConnection(connection);
            }
            server.connections.clear();
            // Loops by index over the size read once; jobs is cleared only after every job has
            // been cancelled.
            final ArrayList jobs = server.jobs;
            final int size = jobs.size();
            int index = 0;
            while (index < size) {
                final Object job = jobs.get(index);
                index++;
                ((Job) job).cancel(null);
            }
            server.jobs.clear();
            // shutdownNow interrupts the pool threads; the two shutdowns are guarded separately so
            // a failure in one does not skip the other.
            try {
                final ExecutorService executor = server.connExecutor;
                if (executor != null) {
                    executor.shutdownNow();
                }
            } catch (Throwable ignored) {
            }
            try {
                final ExecutorService executor = server.netExecutor;
                if (executor != null) {
                    executor.shutdownNow();
                }
            } catch (Throwable ignored) {
            }
            server.connExecutor = null;
            server.netExecutor = null;
            server.connDispatcher = null;
            server.netDispatcher = null;
            // Only live gauges are reset here; the per-session counters zeroed by startTunnel keep
            // their last values.
            Metrics.startedAt.set(0L);
            Metrics.openConnections.set(0);
            Metrics.pendingChunks.set(0);
            Metrics.lastPollAt.set(0L);
            Metrics.activeUploads.set(0);
            Metrics.queuedWrites.set(0);
        }
        this.tunnel = null;

        // Closing the descriptor ends the VPN interface itself.
        try {
            final ParcelFileDescriptor descriptor = this.tunFd;
            if (descriptor != null) descriptor.close();
        } catch (Throwable ignored) {
        }
        this.tunFd = null;
    }

    /**
     * Stops the traffic job and unregisters the network callback; an unregister failure is ignored
     * and the field is cleared either way.
     */
    public final void stopNetworkMonitor() {
        final Job traffic = this.trafficJob;
        if (traffic != null) traffic.cancel(null);
        this.trafficJob = null;

        final NetworkCallback callback = this.networkCallback;
        if (callback != null) {
            try {
                final ConnectivityManager cm = this.getSystemService(ConnectivityManager.class);
                if (cm != null) cm.unregisterNetworkCallback(callback);
            } catch (Throwable ignored) {
            }
        }
        this.networkCallback = null;
    }

    /**
     * Stores the current rates and reposts notification id 1, the id the service passes to
     * startForeground, so the foreground notification is replaced rather than duplicated.
     */
    public final void updateTrafficNotification(final long rxBps, final long txBps) {
        this.trafficStats = new CaptureParam(rxBps, txBps);
        final String text = "↓ " + ByteFormatter.humanize(rxBps) + "   ↑ " + ByteFormatter.humanize(txBps);

        try {
            this.getSystemService(NotificationManager.class).notify(1, this.buildNotification(text));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Registers for changes of the underlying internet networks, then starts the traffic job with
     * a timeout of 0. A callback already in place makes this a no-op, so repeated calls never
     * register twice.
     */
    public final void startNetworkMonitor() {
        if (this.networkCallback != null) return;
        final ConnectivityManager cm = this.getSystemService(ConnectivityManager.class);
        if (cm == null) return;

        // NOT_VPN makes the callback follow the underlying networks and not this VPN's own
        // interface.
        final NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).build();
        final NetworkCallback callback = new NetworkCallback(1, this);
        Object result;
        try {
            cm.registerNetworkCallback(request, callback);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // The callback is kept only if registration succeeded; the traffic job starts either way.
        if (!(result instanceof Failure)) {
            this.networkCallback = callback;
        }
        this.startTrafficJob(0L);
    }

    /**
     * Stops network monitoring and cancels the proxy, net and connect jobs before the platform
     * teardown.
     */
    @Override
    public final void onDestroy() {
        this.stopNetworkMonitor();

        final Job proxy = this.proxyJob;
        if (proxy != null) {
            proxy.cancel(null);
        }

        final Job net = this.netJob;
        if (net != null) {
            net.cancel(null);
        }

        final Job connect = this.connectJob;
        if (connect != null) {
            connect.cancel(null);
        }

        super.onDestroy();
    }

    /**
     * Called when the system withdraws VPN permission; it runs the full stopVpn path with no
     * message.
     */
    @Override
    public final void onRevoke() {
        stopVpn(null);
        super.onRevoke();
    }

    /**
     * Handles STOP and NEXT actions and otherwise starts or restarts the VPN on a chosen node. The
     * intent is null when the system restarts a sticky service.
     */
    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        final String action = intent != null ? intent.getAction() : null;

        if (action != null) {
            switch (action) {
                case "app.alriro.vpn.STOP": {
                    this.stopVpn(null);
                    // The system will not restart a service the user stopped.
                    return START_NOT_STICKY;
                }
                case "app.alriro.vpn.NEXT": {
                    final SubscriptionRepository repo = SubscriptionRepository.Companion
                            .getOrCreate(this.getApplicationContext());

                    final List nodes = repo.getAllNodes();

                    // With no nodes the service keeps running without changing anything.
                    if (nodes.isEmpty()) return START_STICKY;

                    final boolean bypassOn = ((LabelState) NodeLabels.bypassMode.state.getValue()).mode == WhitelistState.On;
                    final boolean bypassAuto = new Prefs(Objects.requireNonNull(this.getApplicationContext())).isBypassAuto();
                    // Automatic bypass applies only when whitelist mode is On and the bypass-auto
                    // preference is set.
                    final boolean auto = bypassOn && bypassAuto;

                    final List<NodeProfile> whitelisted = new ArrayList<>();
                    final List<NodeProfile> others = new ArrayList<>();
                    for (final Object node : nodes) {
                        if (NodeProfileHelper.isWhitelisted((NodeProfile) node)) {
                            whitelisted.add((NodeProfile) node);
                        } else {
                            others.add((NodeProfile) node);
                        }
                    }

                    // Auto mode with whitelisted nodes rotates through them. Otherwise it rotates
                    // through the other nodes, falling back to the whitelisted ones when there are
                    // none. Example: A and B whitelisted, C not, auto off gives the list C alone.
                    final List<NodeProfile> rotation = (!auto || whitelisted.isEmpty())
                            ? (others.isEmpty() ? whitelisted : others)
                            : whitelisted;
                    // When the current node is not in the rotation, idx stays -1 and floorMod(0,
                    // size) picks the first node.
                    int idx = -1;
                    for (int pos = 0; pos < rotation.size(); pos++) {
                        if (Equality.equal(rotation.get(pos).getId(), currentNodeId)) {
                            idx = pos;
                            break;
                        }
                    }
                    // next node in the rotation, wrapping around to the first
                    final NodeProfile target = rotation.get(Math.floorMod(idx + 1, rotation.size()));
                    // A single-node rotation that already holds the current node leads back to
                    // itself, so nothing changes; in the example, current C picks C again.
                    if (Equality.equal(target.getId(), currentNodeId)) {
                        return START_STICKY;
                    }

                    final Prefs prefs = new Prefs(Objects.requireNonNull(this.getApplicationContext()));
                    // A manual country switch turns off auto mode, makes the target the selected
                    // node and starts over with no visited nodes.
                    prefs.setAutoMode(false);
                    repo.selectNode(target.getId());
                    visitedNodeIds.clear();
                    ScopeCancellation.log("Сменили страну: " + NodeProfileHelper.getDisplayName(target));
                    connectNode(target.getId());
                    return START_STICKY;
                }
            }
        }

        // An explicit node_id extra wins; otherwise the last node is used if it is still active,
        // or else the first active node whose protocol is not S3_TUNNEL.
        String nodeId = intent != null ? intent.getStringExtra("node_id") : null;

        if (nodeId == null) {
            final List activeNodes = SubscriptionRepository.Companion
                    .getOrCreate(this.getApplicationContext()).getActiveNodes();

            final Prefs prefs = new Prefs(Objects.requireNonNull(this.getApplicationContext()));
            String selected = prefs.getLastNode();

            NodeProfile lastNode = null;
            for (final Object element : activeNodes) {
                if (Equality.equal(((NodeProfile) element).getId(), selected)) {
                    lastNode = (NodeProfile) element;
                    break;
                }
            }

            // Falls through to the protocol scan when the remembered node is gone or its id is
            // null.
            if (lastNode == null || (selected = lastNode.getId()) == null) {
                for (final Object element : activeNodes) {
                    if (((NodeProfile) element).getProtocol() != NodeProtocol.S3_TUNNEL) {
                        nodeId = ((NodeProfile) element).getId();
                        break;
                    }
                }
            } else {
                nodeId = selected;
            }
        }

        // With no usable node the service shuts down and asks not to be restarted.
        if (nodeId == null) {
            stopVpn(null);
            return START_NOT_STICKY;
        }

        // Only an explicitly named node resets the visited set; fallback starts keep it.
        if ((intent != null ? intent.getStringExtra("node_id") : null) != null) {
            visitedNodeIds.clear();
        }

        final Notification notification = buildNotification("Подключение…");

        // On API level UPSIDE_DOWN_CAKE and above, foreground start goes through the helper;
        // otherwise startForeground uses id 1, the same id updateTrafficNotification posts to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundServiceHelper.startForegroundCompat(this, notification);
        } else {
            startForeground(1, notification);
        }

        connectNode(nodeId);
        return START_STICKY;
    }

    /** Starts the VPN on the node, or on the last or first usable node when nodeId is null. */
    public static void start(final Context context, final String nodeId) {
        // Without an extra, onStartCommand picks the node itself.
        final Intent intent = new Intent(context, PwVpnService.class);
        if (nodeId != null) intent.putExtra("node_id", nodeId);
        context.startForegroundService(intent);
    }

    /** Moves a running VPN to the node; a stopped one starts on it. */
    public static void switchNode(final Context context, final String nodeId) {
        // Same intent as start, so onStartCommand also clears visitedNodeIds because a node id is
        // given.
        start(context, nodeId);
    }

    /**
     * The STOP action is sent with startService and handled by stopVpn, which returns
     * START_NOT_STICKY.
     */
    public static void stop(final Context context) {
        context.startService(new Intent(context, PwVpnService.class).setAction("app.alriro.vpn.STOP"));
    }
}
