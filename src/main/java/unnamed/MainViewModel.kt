/*
 * Keeps one UI state flow for the main screen in step with the VPN status, the subscription
 * repository, ping values and network changes. On construction it restores recent pings from Prefs
 * and builds the node list. It then starts long-lived collectors and loops in viewModelScope,
 * which call rebuildNodeList, buildTicker and launchRefresh. User actions change Prefs or the
 * repository first and then call rebuildNodeList, often followed by buildTicker, so the node list,
 * selection, subscription header and ticker are rebuilt from scratch rather than patched. One-shot
 * events leave through conflated channels, and a default network callback schedules a delayed
 * forced refresh; onCleared unregisters that callback.
 */
package unnamed

import android.app.Application
import android.app.UiModeManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import app.alriro.vpn.data.api.PwApi
import app.alriro.vpn.data.model.NodeProfile
import app.alriro.vpn.data.model.NodeProtocol
import app.alriro.vpn.data.sub.DeepLink
import app.alriro.vpn.data.sub.QrPayload
import app.alriro.vpn.smart.ServerHints
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Основная вьюмодель: шапка подключения, список нод, авто-режим, подписки и тикер.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    // Нода, к которой подключимся после запроса на подключение.
    internal var pendingNodeId: String? = null

    // Время последней реакции на смену сети.
    private var lastConnectTs = 0L

    /**
     * Holds at most one pending delayed refresh, because scheduleDelayedCheck cancels the old job
     * before it stores a new one.
     */
    private var delayedCheckJob: Job? = null

    /**
     * Cancelled by closeTvLogin; while it is null there is nothing to cancel.
     */
    @JvmField
    var tvLoginJob: Job? = null

    /**
     * Read again on every rebuild, so changes to favorites, auto mode or bypass settings take
     * effect on the next rebuildNodeList call.
     */
    @JvmField
    val prefs = Prefs(application)

    /**
     * Comes from getOrCreate, so this view model works on the repository instance that getOrCreate
     * returns for the application rather than building its own.
     */
    @JvmField
    val subscriptions = SubscriptionRepository.getOrCreate(application)

    // Единый источник [CacheState] — все мутации идут через [_uiState.update].
    private val _uiState = MutableStateFlow(
        run {
            // Checked once at construction; if UiModeManager is unavailable, the comparison with
            // null is false and the device is treated as not a TV.
            val isTv = application.getSystemService(UiModeManager::class.java)?.currentModeType ==
                Configuration.UI_MODE_TYPE_TELEVISION
            // Built with positional arguments, so their order must match the CacheState
            // constructor exactly; isTv is the only value here that is not a fixed default.
            CacheState(
                false, emptyList(), false, ConnectionState.Idle, null, 0L, 0L, emptyList(), 0, null, false, null,
                WhitelistState.Unknown, null, null, null, null, null, null,
                NodeDetails(null, null, null, null, null, 0, 0L, null, null),
                null, null, false, false, false, null, null, null, isTv, false, null,
            )
        },
    )
    /**
     * Exposes the same MutableStateFlow object that every _uiState.update writes to, so collectors
     * see each change.
     */
    @JvmField
    val uiState = _uiState

    // навигация
    private val _screen = MutableStateFlow(Screen.Home)
    /**
     * Written only by navigateTo, switchScreenTab and handleDeepLink.
     */
    @JvmField
    val screen = _screen

    // Сохранённые скин и день/ночь — читаются сразу при создании ViewModel.
    private val _themeMode = MutableStateFlow(prefs.skin to prefs.isDayNight)
    /**
     * Emits a pair of skin and day/night flag. It changes only through setSkin and setDayNight,
     * and both write Prefs before they emit.
     */
    @JvmField
    val themeMode = _themeMode.asStateFlow()

    // одноразовые UI-события — через Channels, без Context в VM
    internal val connectChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * Because the channel is CONFLATED, several requests made before the collector reads them
     * collapse into one event, and trySend never suspends the caller. With receiveAsFlow, each
     * event goes to a single collector.
     */
    val connectEvents: Flow<Unit> = connectChannel.receiveAsFlow()

    /**
     * In this class it carries URLs, from openSelectedNode and openLink, out through errorEvents.
     */
    private val errorChannel = Channel<String>(Channel.CONFLATED)
    val errorEvents: Flow<String> = errorChannel.receiveAsFlow()

    /**
     * Carries the text passed to share; being conflated, only the latest unread text is kept.
     */
    private val notifyChannel = Channel<String>(Channel.CONFLATED)
    val notifyEvents: Flow<String> = notifyChannel.receiveAsFlow()

    val refreshMutex = Mutex()

    /** Время сохранения пингов, подхваченных из Prefs. */
    var lastSyncTime = 0L

    /**
     * Set only after registration succeeds, so onCleared tries to unregister only a callback that
     * was actually registered.
     */
    private var networkCallbackRef: ConnectivityManager.NetworkCallback? = null

    /**
     * Saved pings are restored before the first rebuildNodeList, so the very first list already
     * shows ping values.
     */
    init {
        // Если пингов ещё нет, подхватываем сохранённые, пока они свежие (до 20 мин)
        // и сеть того же типа.
        if (PingCache.snapshot().isEmpty()) {
            // The age must fall between 0 and 1_200_000 ms (20 minutes). For example, pings saved
            // 5 minutes ago give 300_000, which passes. A negative age, meaning the saved time
            // lies ahead of the current clock, is rejected.
            val ageMs = System.currentTimeMillis() - prefs.savedPingsAt
            if (ageMs in 0L..1_200_000L) {
                val network = currentNetworkType()
                // An empty type never matches, because currentNetworkType returns an empty string
                // for ethernet, other transports or no network. The type must equal the one that
                // persistCache stored.
                if (network.isNotEmpty() && network == prefs.savedPingsNet) {
                    // Parses the key=value lines written by persistCache. "n1=85" becomes ("n1",
                    // 85). A line with no '=' or a non-numeric value yields null and is dropped.
                    // If a key appears twice, toMap keeps the last value.
                    val restored = prefs.savedPings.lineSequence()
                        .map { line ->
                            val key = line.substringBefore('=')
                            line.substringAfter('=', "").toLongOrNull()?.let { key to it }
                        }
                        .filterNotNull()
                        .toMap()
                    // putIfAbsent keeps any ping that was written to the cache after the emptiness
                    // check.
                    for ((key, ping) in restored) {
                        PingCache.values.putIfAbsent(key, ping)
                    }
                    // Set only when saved pings were actually restored; otherwise it stays 0.
                    lastSyncTime = prefs.savedPingsAt
                }
            }
        }
        rebuildNodeList()
        // Copies phase, ping and connection start into the state and then rebuilds the list,
        // because the auto row and the selected node depend on the current status.
        viewModelScope.launch {
            VpnStatus.state.collect { status ->
                _uiState.update {
                    it.copy(
                        connectionState = status.phase,
                        pingMs = status.pingMs,
                        connectedSince = status.connectedSince,
                        // a start that reaches Connected clears the error of an earlier failed one
                        error = status.error ?: it.error.takeIf { status.phase != ConnectionState.Connected },
                    )
                }
                rebuildNodeList()
            }
        }
        // Each collector or loop below runs in its own coroutine until viewModelScope is
        // cancelled; a failure in one does not delay the others from starting.
        viewModelScope.launch { runSubscriptionUpdates(this@MainViewModel) }
        viewModelScope.launch { runSubscriptionChanges(this@MainViewModel) }
        viewModelScope.launch { subscriptions.selectedNodeId.collect { rebuildNodeList() } }
        viewModelScope.launch { autoRefreshLoop(this@MainViewModel) }
        viewModelScope.launch { collectCancelFlow(this@MainViewModel) }
        viewModelScope.launch { collectNodeFlow(this@MainViewModel) }
        viewModelScope.launch { collectLabelFlow(this@MainViewModel) }
        viewModelScope.launch { fetchUpdate(this@MainViewModel) }
        // Starts a non-forced refresh at startup; scheduleDelayedCheck(0L) further down may add a
        // forced one.
        launchRefresh(false)
        viewModelScope.launch {
            while (true) {
                // Rebuilds the ticker every minute, so hide periods and the once-a-day tip rule
                // are checked again even when nothing else changes.
                delay(60_000L)
                buildTicker()
            }
        }
        viewModelScope.launch {
            // Persists pings for every emitted status whose phase is Connected, not only on the
            // first transition into Connected.
            VpnStatus.state.collect { status ->
                if (status.phase == ConnectionState.Connected) persistCache()
            }
        }

        // Слушаем смену сети через registerDefaultNetworkCallback.
        val cm = getApplication<Application>().getSystemService(ConnectivityManager::class.java)
        // Without a ConnectivityManager, no network callback is registered and no initial delayed
        // check is scheduled.
        if (cm != null) {
            val cb = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // защита от шторма событий
                    val now = System.currentTimeMillis()
                    // Ignores events that arrive within 10 s of the last accepted one. With events
                    // at 0 s, 4 s and 12 s, only 0 s and 12 s are accepted. The first event always
                    // passes, because lastConnectTs starts at 0.
                    if (now - lastConnectTs < 10_000L) return
                    lastConnectTs = now
                    // Each accepted event pushes the forced refresh 60 s into the future and
                    // replaces any check that is still pending.
                    scheduleDelayedCheck(60_000L)
                }
            }
            // A registration failure is swallowed; networkCallbackRef stays null, and the app then
            // works without network-change reactions.
            try {
                cm.registerDefaultNetworkCallback(cb)
                networkCallbackRef = cb
            } catch (_: Throwable) {
            }
            // Runs a forced refresh right away through the same single-job slot that network
            // events use.
            scheduleDelayedCheck(0L)
        }
    }

    /**
     * Created on first use; in this class, handleDeepLink and confirmTv use it.
     */
    val api: PwApi by lazy { PwApi() }

    /** Перестроить список нод, список подписок и шапку подписки. */
    fun rebuildNodeList() {
        val baseList = subscriptions.getAllNodes()
        val curFavs = prefs.favorites
        // сначала избранные
        val favFirst = if (curFavs.isEmpty()) baseList else {
            val (fav, other) = baseList.partition { it.id in curFavs }
            fav + other
        }
        val pingsCache = PingCache.snapshot()
        val status = VpnStatus.state.value
        val phase = status.phase
        val activeId = status.nodeId
        // Connecting counts as connected, so during a connection attempt the auto row and
        // selection already show the node being started.
        val connected = phase == ConnectionState.Connected || phase == ConnectionState.Connecting
        val list = buildList {
            // In auto mode while connected, the auto row names the node actually in use; otherwise
            // it shows what ServerPicker would choose right now. Either lookup may give null,
            // which leaves the name empty.
            val autoNode = if (prefs.isAutoMode && connected) {
                subscriptions.findNode(activeId)
            } else {
                ServerPicker.pick(
                    subscriptions.getActiveNodes(),
                    pingsCache,
                    _uiState.value.whitelistState == WhitelistState.On,
                    prefs.isBypassAuto,
                    emptySet(),
                    ServerHints::of,
                )?.node
            }
            val autoName = autoNode?.let { NodeProfileHelper.getDisplayName(it) } ?: ""
            val autoWhitelisted = autoNode != null && NodeProfileHelper.isWhitelisted(autoNode)
            // Only positive pings are shown; zero or negative cached values display as having no
            // ping.
            val autoPing = autoNode?.let { pingsCache[it.id] }?.takeIf { it > 0L }
            // The auto row is always added first, so the list is never empty and node rows start
            // at index 1.
            add(NodeItem("auto", null, autoName, autoWhitelisted, autoPing, false))
            val favorites = prefs.favorites
            for (node in favFirst) {
                val (flag, name) = NodeProfileHelper.splitFlagAndName(node).let { it.first as String? to it.second as String }
                val ping = pingsCache[node.id]?.takeIf { it > 0L }
                add(NodeItem(node.id, flag, name, NodeProfileHelper.isWhitelisted(node), ping, node.id in favorites))
            }
        }
        // 0 — «Авто», дальше ноды по порядку
        val selectedIndex = if (!prefs.isAutoMode) {
            val idx = favFirst.indexOfFirst { it.id == subscriptions.selectedNodeId.value }
            if (idx >= 0) idx + 1 else 0
        } else {
            0
        }
        // The connected node takes priority over the manual choice. In manual mode with index 0,
        // getOrNull(-1) returns null, so no name is shown.
        val selectedNode = when {
            connected -> subscriptions.findNode(activeId)
            prefs.isAutoMode -> null
            else -> favFirst.getOrNull(selectedIndex - 1)
        }
        val active = subscriptions.active.value
        val info = active?.userInfo
        val title = active?.let {
            NodeProfileHelper.pickLabel(it.customName, it.title, it.kind, DeepLink.hostOf(it.url))
        }
        val expire = info?.expireAt
        val now = System.currentTimeMillis()
        // дни до окончания, с округлением вверх
        val daysLeft = if (expire != null && expire > 0L) {
            val left = expire * 1000L - now
            if (left <= 0L) 0L else (left + 86_399_999L) / 86_400_000L
        } else {
            null
        }
        val used = info?.used
        val total = info?.total
        val updatedAt = active?.updatedAtMillis ?: 0L
        val renewUrl = active?.webPageUrl
        val supportUrl = active?.supportUrl
            ?: subscriptions.subscriptions.value.firstNotNullOfOrNull { it.supportUrl }
        // The node count is the full node list, including nodes from every subscription.
        val header = NodeDetails(title, expire, daysLeft, used, total, baseList.size, updatedAt, renewUrl, supportUrl)
        val subItems = subscriptions.subscriptions.value.map { sub ->
            val name = NodeProfileHelper.pickLabel(sub.customName, sub.title, sub.kind, DeepLink.hostOf(sub.url))
            val isActive = sub.url == active?.url
            // S3_TUNNEL nodes are left out of the count shown for each subscription.
            val count = sub.nodes.count { it.protocol != NodeProtocol.S3_TUNNEL }
            val subExpire = sub.userInfo.expireAt
            val subNow = System.currentTimeMillis()
            val subDays = if (subExpire != null && subExpire > 0L) {
                val left = subExpire * 1000L - subNow
                if (left <= 0L) 0L else (left + 86_399_999L) / 86_400_000L
            } else {
                null
            }
            // A subscription with no nodes counts as bypass only when its kind says so, because
            // all() alone would be true for an empty list.
            val bypass = sub.kind == "bypass" || (sub.nodes.isNotEmpty() && sub.nodes.all { it.isBypass })
            SubscriptionItem(sub.url, name, isActive, count, subDays, bypass, sub.title)
        }
        _uiState.update { prev ->
            val lastIndex = (list.size - 1).coerceAtLeast(0)
            prev.copy(
                hasSubscriptions = subscriptions.subscriptions.value.isNotEmpty(),
                subscriptions = subItems,
                nodes = list,
                selectedIndex = selectedIndex.coerceIn(0, lastIndex),
                selectedName = selectedNode?.let { NodeProfileHelper.getDisplayName(it) },
                selectedWhitelisted = selectedNode != null && NodeProfileHelper.isWhitelisted(selectedNode),
                serverInfo = header,
            )
        }
    }

    /** Открыть ссылку продления (или поддержки); если ссылок нет — экран профиля. */
    fun openSelectedNode() {
        val info = _uiState.value.serverInfo
        // The renewal link is preferred over the support link; with neither, the profile screen
        // opens instead.
        val url = info.renewUrl ?: info.supportUrl
        if (url == null) {
            navigateTo(Screen.Profile)
            return
        }
        errorChannel.trySend(url)
    }

    /** Нода, к которой подключаться: ручной выбор или результат авто-режима. */
    fun findActiveProfile(): NodeProfile? {
        val all = subscriptions.getAllNodes()
        if (all.isEmpty()) return null
        // In manual mode, a selected id that no longer exists falls back to the first node of all
        // subscriptions.
        if (!prefs.isAutoMode) {
            return all.firstOrNull { it.id == subscriptions.selectedNodeId.value } ?: all.first()
        }
        val whitelistOn = _uiState.value.whitelistState == WhitelistState.On
        val pings = PingCache.snapshot()
        val pool = subscriptions.getActiveNodes()
        // пингов ещё нет — пробуем последнюю ноду из подходящего пула
        if (pings.isEmpty()) {
            val mobileEntry = prefs.isBypassAuto
            val (whitelisted, other) = pool.partition { NodeProfileHelper.isWhitelisted(it) }
            val candidates =
                if ((!whitelistOn || !mobileEntry || whitelisted.isEmpty()) && other.isNotEmpty()) other else whitelisted
            val last = candidates.firstOrNull { it.id == prefs.lastNode }
            if (last != null) return last
        }
        // Also reached when lastNode is not in the candidate pool; the picker then works with
        // whatever pings exist, possibly none.
        return ServerPicker.pick(pool, pings, whitelistOn, prefs.isBypassAuto, emptySet(), ServerHints::of)?.node
    }

    /** Сохранить текущие пинги в Prefs вместе с временем и типом сети. */
    fun persistCache() {
        // Keys that are empty or contain a newline are dropped, because the stored format is one
        // key=value pair per line, which the init block parses back.
        val pings = PingCache.snapshot().entries
            .filter { !it.key.contains('\n') && it.key.isNotEmpty() }
            .joinToString("\n") { "${it.key}=${it.value}" }
        prefs.savedPings = pings
        prefs.savedPingsAt = System.currentTimeMillis()
        // The type is stored next to the pings, and init restores them only on the same non-empty
        // network type.
        prefs.savedPingsNet = currentNetworkType()
    }

    /**
     * Synchronized because both the network callback and init call it, so cancelling the old job
     * and storing the new one cannot interleave.
     */
    @Synchronized
    fun scheduleDelayedCheck(intervalMs: Long) {
        delayedCheckJob?.cancel()
        delayedCheckJob = viewModelScope.launch {
            delay(intervalMs)
            // Always a forced refresh; an interval of 0 still runs it asynchronously in a new
            // coroutine.
            launchRefresh(true)
        }
    }

    /** Запустить диагностику, если она ещё не идёт. */
    fun startLoading() {
        val existing = _uiState.value.loadingPopup
        // Only one run may be in progress; a finished popup is replaced by a fresh one.
        if (existing != null && existing.inProgress) return
        // Five entries produce item indices 0 to 4, which setStep addresses by position.
        val labels = listOf("", "", "", "", "")
        _uiState.update { prev ->
            prev.copy(
                loadingPopup = LoadingPopup(
                    labels.map { label -> LoadingItem(label, ItemStatus.Waiting, null) },
                    true,
                    null,
                    false,
                ),
            )
        }
        // Runs the block returned by connectCoroutine in viewModelScope, after the popup is
        // already visible.
        viewModelScope.launch(block = connectCoroutine())
    }

    fun setStep(itemId: Int, status: ItemStatus, detail: String?) {
        _uiState.update { prev ->
            val popup = prev.loadingPopup
            if (popup != null) {
                // Replaces only the item at itemId and keeps its label. An index out of range
                // changes nothing, and so does a call when no popup exists.
                val items = popup.items.mapIndexed { index, item ->
                    if (index == itemId) LoadingItem(item.label, status, detail) else item
                }
                prev.copy(loadingPopup = popup.copy(items = items))
            } else {
                prev
            }
        }
    }

    fun closeTvLogin() {
        // Cancels the login job, clears its status and then steps back one screen.
        tvLoginJob?.cancel()
        _uiState.update { it.copy(tvLoginStatus = null) }
        switchScreenTab()
    }

    /** Добавить ноду в избранное или убрать из него. */
    fun toggleFavorite(id: String) {
        // The auto row cannot become a favorite.
        if (id == "auto") return
        val favorites = prefs.favorites
        val wasFavorite = id in favorites
        prefs.favorites = if (!wasFavorite) favorites + id else favorites - id
        // The list is rebuilt before the message is set, so the row has already moved when the
        // message appears. The message is skipped if the node or its display name is missing.
        rebuildNodeList()
        val node = subscriptions.getAllNodes().firstOrNull { it.id == id } ?: return
        val name = NodeProfileHelper.getDisplayName(node) ?: return
        _uiState.update {
            it.copy(message = name + if (!wasFavorite) " — в избранном" else " — убрана из избранного")
        }
    }

    /** Ждёт, пока VPN подключится; false — по ошибке или по таймауту. */
    suspend fun awaitConnected(timeoutMs: Long): Boolean {
        // Polls every 300 ms against the wall clock; a 5000 ms timeout allows up to 17 checks.
        // Only Idle together with an error ends the wait early; an error in any other phase keeps
        // it polling.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            val status = VpnStatus.state.value
            if (status.phase == ConnectionState.Connected) return true
            if (status.phase == ConnectionState.Idle && status.error != null) return false
            delay(300L)
        }
        return false
    }

    override fun onCleared() {
        // Unregisters the default network callback; errors during unregistering are ignored.
        val cb = networkCallbackRef
        if (cb != null) {
            try {
                getApplication<Application>().getSystemService(ConnectivityManager::class.java)
                    ?.unregisterNetworkCallback(cb)
            } catch (_: Throwable) {
            }
        }
    }

    fun importSubscription(url: String) {
        _uiState.update {
            // Clears the previous error, shows progress and closes the link dialog before the
            // network call starts.
            it.copy(error = null, loadingMessage = "Загружаем подписку…", showLinkDialog = false)
        }
        viewModelScope.launch {
            val result = runCatching { subscriptions.add(url) }
            // The failure text comes from a thrown exception or from the result's firstError.
            // Without either, the earlier error stays.
            val failure = result.exceptionOrNull()?.message ?: result.getOrNull()?.firstError
            _uiState.update { it.copy(loadingMessage = null, error = failure ?: it.error) }
            // The list and ticker are rebuilt even after a failure, since the repository may have
            // changed partly.
            rebuildNodeList()
            buildTicker()
        }
    }

    /** Шаг назад по экранам. */
    fun switchScreenTab() {
        // Profile steps back to Settings; every other screen goes to Home.
        _screen.value = when (_screen.value) {
            Screen.Profile -> Screen.Settings
            else -> Screen.Home
        }
    }

    /** Проверка соединения — только при активном подключении с известной точкой входа. */
    fun runConnectionCheck() {
        val status = VpnStatus.state.value
        val endpoint = status.endpoint
        // A check needs an established connection with a start time and a known endpoint, all
        // taken from one status snapshot.
        if (status.phase == ConnectionState.Connected && status.connectedSince > 0 && endpoint != null) {
            // CheckState(7) is shown until the measurement replaces it; when the conditions fail,
            // CheckState(2) is set right away.
            _uiState.update { it.copy(checkState = CheckState(7)) }
            viewModelScope.launch {
                val result = CheckState.measure(status, endpoint)
                _uiState.update { it.copy(checkState = result) }
            }
            return
        }
        _uiState.update { it.copy(checkState = CheckState(2)) }
    }

    fun closeAddSubscription() {
        _uiState.update { it.copy(showLinkDialog = false) }
    }

    /** Закрыть диагностику; незавершённая продолжает работать. */
    fun closeDiagnostics() {
        _uiState.update { prev ->
            val popup = prev.loadingPopup?.takeIf { it.inProgress }
            prev.copy(loadingPopup = popup, showDiagnostics = false)
        }
    }

    private var showQrDialog = false

    fun closeQrDialog() {
        showQrDialog = false
    }

    fun finishWizard(msg: String?, ok: Boolean) {
        // Marks the popup finished, stores the final message and sets failed to !ok. Without a
        // popup, nothing changes.
        _uiState.update { prev ->
            val popup = prev.loadingPopup
            if (popup != null) {
                prev.copy(loadingPopup = popup.copy(inProgress = false, finalMsg = msg, failed = !ok))
            } else {
                prev
            }
        }
    }

    fun navigateTo(screen: Screen) {
        _screen.value = screen
    }

    /**
     * Order matters: pings are refreshed, then saved, and only then are the list and ticker
     * rebuilt, so they read the fresh values. The returned Job lets callers wait for or cancel the
     * whole chain.
     */
    fun launchRefresh(force: Boolean): Job = viewModelScope.launch {
        CacheRefresher(this@MainViewModel, force).invoke(this)
        persistCache()
        rebuildNodeList()
        buildTicker()
    }

    /** Все ноды без повторов: выбранные — первыми, затем избранные. */
    fun buildNodeList(): List<NodeProfile> {
        // distinctBy keeps the first copy of each id. The stable sort puts pinned nodes first,
        // then favorites, then the rest. For [A, B, C] with B as lastNode and C as a favorite, the
        // result is [B, C, A].
        val nodes = (subscriptions.getAllNodes() + subscriptions.getActiveNodes()).distinctBy { it.id }
        val pinned = setOf(subscriptions.selectedNodeId.value, prefs.lastNode)
        val favorites = prefs.favorites
        return nodes.sortedWith(
            compareBy<NodeProfile>(
                { it.id !in pinned },
                { it.id !in favorites },
            ),
        )
    }

    fun currentNetworkType(): String {
        // Returns an empty string when there is no manager, no capabilities (including no active
        // network) or an exception. Wifi is tested before cellular, so a network with both reports
        // wifi.
        val cm = getApplication<Application>().getSystemService(ConnectivityManager::class.java) ?: return ""
        val caps = runCatching { cm.getNetworkCapabilities(cm.activeNetwork) }.getOrNull() ?: return ""
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cell"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ""
            else -> ""
        }
    }

    /** Кнопка подключения: отключает активный VPN или запрашивает подключение. */
    fun toggleConnection() {
        // While the VPN is active, the button only stops it.
        if (_uiState.value.isVpnActive) {
            PwVpnService.stop(getApplication<Application>())
            return
        }
        if (subscriptions.getAllNodes().isEmpty()) {
            // With no nodes at all, the add-link dialog opens instead of connecting.
            _uiState.update { it.copy(showLinkDialog = true) }
        } else {
            val node = findActiveProfile()
            if (node != null) {
                // connectPendingNode later reads and clears this id. Errors are cleared in both
                // the UI state and VpnStatus, so the status collector does not bring an old error
                // back.
                pendingNodeId = node.id
                _uiState.update { it.copy(message = null, error = null) }
                VpnStatus.setError(null)
                connectChannel.trySend(Unit)
                return
            }
            _uiState.update { it.copy(error = "Нет локации для подключения — обнови подписку") }
        }
    }

    /** Выбор ноды в списке; "auto" включает авто-режим. */
    fun selectNode(id: String) {
        val active = _uiState.value.isVpnActive
        val connectedId = VpnStatus.state.value.nodeId
        val app = getApplication<Application>()
        if (id != "auto") {
            val node = subscriptions.getAllNodes().firstOrNull { it.id == id }
            // Unknown ids are ignored, and so is re-selecting the current node in manual mode; the
            // && binds tighter than ||.
            if (node == null || !prefs.isAutoMode && subscriptions.selectedNodeId.value == node.id) {
                return
            }
            prefs.isAutoMode = false
            subscriptions.selectNode(node.id)
            rebuildNodeList()
            // Restarts the service only when the VPN is up and connected to a different node.
            if (active && connectedId != node.id) {
                PwVpnService.start(app, node.id)
            }
            return
        }
        // Choosing auto while already in auto mode does nothing. Otherwise the service restarts
        // only if the picked node differs from the connected one.
        if (!prefs.isAutoMode) {
            prefs.isAutoMode = true
            rebuildNodeList()
            if (active) {
                val node = findActiveProfile()
                if (node != null && node.id != connectedId) {
                    PwVpnService.start(app, node.id)
                    return
                }
            }
        }
    }

    /** Сделать подписку активной и переключить ноду, если VPN поднят. */
    fun selectSubscription(url: String) {
        _uiState.update { it.copy(showSubscriptions = false) }
        // The list closes even when the same subscription is chosen again; nothing else happens in
        // that case.
        if (subscriptions.active.value?.url == url) return
        subscriptions.activateSubscription(url)
        rebuildNodeList()
        buildTicker()
        // The node is picked after rebuilding, so it comes from the newly active subscription.
        if (_uiState.value.isVpnActive) {
            val node = findActiveProfile()
            if (node != null) PwVpnService.start(getApplication<Application>(), node.id)
        }
        // A forced refresh pings the new subscription's nodes.
        launchRefresh(true)
    }

    /** Обработать ссылку или текст из QR: вход на телевизоре или импорт подписки. */
    fun handleDeepLink(text: String) {
        _screen.value = Screen.Home
        val trimmed = text.trim()
        // A TV link needs both a code and a key. Parameters without '=' map to an empty value, and
        // a repeated parameter keeps its last value.
        val tvRequest = if (trimmed.startsWith(DeepLink.SCHEME + "://tv?")) {
            val params = trimmed.substringAfter('?', trimmed).split('&')
                .associate { it.substringBefore('=') to it.substringAfter('=', "") }
            // The code is normalized first and must then fully match tvCodePattern.
            val code = params["c"]?.let { normalizeTvCode(it) }?.takeIf { tvCodePattern.matches(it) }
            if (code != null) {
                // ключ — несжатая точка EC: 65 байт с префиксом 0x04
                val key = decodeBase64Url(params["k"] ?: "")?.takeIf { it.size == 65 && it[0].toInt() == 4 }
                if (key != null) TvLoginRequest(code, key) else null
            } else {
                null
            }
        } else {
            null
        }
        // A valid TV request is only stored for confirmTv; it is refused when the api is not HTTPS
        // or no subscription exists yet.
        if (tvRequest != null) {
            when {
                !api.isHttps -> _uiState.update {
                    it.copy(error = "Эта сборка без сервиса — вход на телевизоре недоступен")
                }
                subscriptions.subscriptions.value.isEmpty() -> _uiState.update {
                    it.copy(error = "Сначала добавь подписку на телефоне")
                }
                else -> _uiState.update { it.copy(tvLoginRequest = tvRequest) }
            }
            return
        }
        val payload: QrPayload = if (trimmed.isNotEmpty()) {
            val lines = trimmed.lines().map { it.trim() }.filter { it.isNotEmpty() }
            val url = lines.firstOrNull { it.startsWith("http://") || it.startsWith("https://") }
            if (url != null) {
                QrPayload.SubscriptionUrl(url)
            } else {
                var single: QrPayload? = null
                for (line in lines) {
                    // Lines without a scheme are skipped; the first line whose scheme maps to a
                    // known protocol becomes SingleNode.
                    val scheme = line.substringBefore("://", "")
                    if (scheme.isEmpty()) continue
                    val protocol = NodeProtocol.fromScheme(scheme)
                    if (protocol != null) {
                        single = QrPayload.SingleNode(protocol, line)
                        break
                    }
                }
                single ?: QrPayload.Unknown(trimmed)
            }
        } else {
            QrPayload.Unknown("")
        }
        when (payload) {
            is QrPayload.SubscriptionUrl -> {
                val url = DeepLink.validateHttps(payload.url)
                if (url != null) {
                    importSubscription(url)
                    return
                }
                _uiState.update { it.copy(error = "Нужна ссылка, которая начинается с https://") }
            }
            is QrPayload.SingleNode -> _uiState.update {
                it.copy(error = "Это ссылка на один сервер, а нужна ссылка подписки — её даёт бот")
            }
            is QrPayload.Unknown -> {
                val link = DeepLink.extractLink(payload.text)
                // A link found inside free text is not imported right away; it waits in
                // detectedLink until confirmAdd.
                if (link != null) {
                    _uiState.update { it.copy(detectedLink = link) }
                } else {
                    _uiState.update {
                        it.copy(error = if (payload.text.isBlank()) "" else "Это не ссылка подписки")
                    }
                }
            }
        }
    }

    /** Подключиться к отложенной ноде (или к текущему выбору). */
    fun connectPendingNode() {
        // Falls back to the current choice when nothing is pending, and does nothing if neither
        // exists. The id is cleared before starting, so a repeated call does not reuse it.
        val pending = pendingNodeId ?: findActiveProfile()?.id ?: return
        pendingNodeId = null
        PwVpnService.start(getApplication<Application>(), pending)
        // Without any pings, a forced refresh fills the cache for later automatic choices.
        if (PingCache.snapshot().isEmpty()) {
            launchRefresh(true)
        }
    }

    /** Закрыть список локаций. */
    fun clearStatus() {
        _uiState.update { it.copy(locationsVisible = false) }
    }

    /** Ответ на найденную в тексте ссылку: «да» — импорт; диалог закрывается в любом случае. */
    fun confirmAdd(accept: Boolean) {
        val link = _uiState.value.detectedLink
        // The dialog state is cleared before importing, so it closes whatever the answer.
        _uiState.update { it.copy(detectedLink = null) }
        if (accept && link != null) importSubscription(link)
    }

    /** Ответ на запрос входа с телевизора: «да» — ссылка активной подписки, зашифрованная ключом ТВ, уходит в сервис. */
    fun confirmTv(approve: Boolean) {
        val request = _uiState.value.tvLoginRequest
        // The request is cleared first, so a refusal or a missing active subscription also
        // dismisses the dialog.
        _uiState.update { it.copy(tvLoginRequest = null) }
        val url = subscriptions.active.value?.url
        if (!approve || request == null || url == null) return
        viewModelScope.launch {
            // The active subscription URL is encrypted with the TV key and code, then encoded with
            // Base64Codec.encode; the token taken from the URL, or an empty string, goes along
            // with it.
            val box = Base64Codec.encode(TvCrypto.encrypt(request.key, request.code, url), true)
            val sent = runCatching { api.tvClaim(PwApi.extractToken(url) ?: "", request.code, box) }
            _uiState.update {
                // A failure reports the exception message after the fixed prefix.
                if (sent.isSuccess) it.copy(message = "Подписка отправлена на телевизор")
                else it.copy(error = "Телевизор не получил подписку: " + sent.exceptionOrNull()?.message)
            }
        }
    }

    /** Удалить подписку: активной становится следующая, без подписок — снова приветствие. */
    fun removeSubscription(url: String) {
        subscriptions.removeSubscription(url)
        // The ticker is rebuilt as well, because expiry, traffic and announcements come from the
        // subscriptions.
        rebuildNodeList()
        buildTicker()
    }

    fun renameSubscription(url: String, name: String) {
        subscriptions.renameSubscription(url, name)
        // Only the labels change, so the ticker is not rebuilt.
        rebuildNodeList()
    }

    /** Ссылка, которую откроет активити (продление, поддержка). */
    fun openLink(url: String) {
        // Sent through the same conflated channel as openSelectedNode, surfacing on errorEvents.
        errorChannel.trySend(url)
    }

    /** Текст, которым активити предложит поделиться (отчёт). */
    fun share(text: String) {
        notifyChannel.trySend(text)
    }

    fun openAddSubscription() {
        _uiState.update { it.copy(showLinkDialog = true) }
    }

    fun openDiagnostics() {
        _uiState.update { it.copy(showDiagnostics = true) }
    }

    /** Переподключиться к текущей ноде, если VPN активен. */
    fun reconnectToCurrent() {
        val connectedId = VpnStatus.state.value.nodeId
        if (connectedId != null && _uiState.value.isVpnActive) {
            // Restarts the service with the id of the node it is connected to now.
            PwVpnService.start(getApplication<Application>(), connectedId)
        }
    }

    /** Тема: выбранный скин (ScaffoldState.id) и «по времени суток»; активити применяет их через [themeMode]. */
    fun setSkin(skin: String) {
        prefs.skin = skin
        // The stored day/night flag is paired with the new skin, so the activity always receives
        // both values.
        _themeMode.value = skin to prefs.isDayNight
    }

    fun setDayNight(on: Boolean) {
        prefs.isDayNight = on
        _themeMode.value = prefs.skin to on
    }

    fun refresh() {
        // The refreshing flag only blocks new calls once the coroutine below has set it. The ping
        // refresh from launchRefresh and the subscription refresh run at the same time.
        if (_uiState.value.refreshing) return
        launchRefresh(true)
        viewModelScope.launch {
            _uiState.update { it.copy(refreshing = true) }
            // An exception gives null here, so a thrown failure keeps the earlier error, while a
            // returned firstError replaces it.
            val failure = runCatching { subscriptions.refresh(null) }.getOrNull()?.firstError
            rebuildNodeList()
            buildTicker()
            _uiState.update { it.copy(refreshing = false, error = failure ?: it.error) }
        }
    }

    /** Обновляет подписки, если хоть одна старше 59 минут; при смене набора нод — перепинговка. */
    suspend fun refreshStaleSubscriptions() {
        val now = System.currentTimeMillis()
        // 3_540_000 ms is 59 minutes; one subscription that old is enough to refresh all of them.
        if (subscriptions.subscriptions.value.none { now - it.updatedAtMillis >= 3_540_000L }) return
        val before = buildNodeList().map { it.id }.toSet()
        runCatching { subscriptions.refresh(null) }
        rebuildNodeList()
        buildTicker()
        val after = buildNodeList().map { it.id }.toSet()
        // Comparing id sets means that only added or removed nodes trigger a forced ping refresh;
        // a reordering does not. Refresh failures are swallowed.
        if (after != before) {
            launchRefresh(true)
        }
    }

    /** Собрать сообщения тикера и показать самое приоритетное. */
    fun buildTicker() {
        val state = _uiState.value
        val info = state.serverInfo
        val operator = state.operatorName
        val whitelist = state.whitelistState
        val subs = subscriptions.subscriptions.value
        val connectedNode = subscriptions.findNode(VpnStatus.state.value.nodeId)
        val daysLeft = info.daysLeft
        val used = info.used
        val total = info.total
        val remaining = if (total != null && total > 0L && used != null) {
            (total - used).coerceAtLeast(0L)
        } else {
            null
        }
        val usedFraction = if (used != null && total != null && total > 0L) {
            (used.toDouble() / total).coerceIn(0.0, 1.0).toFloat()
        } else {
            null
        }
        val hasWhitelisted = subscriptions.getAllNodes().any { NodeProfileHelper.isWhitelisted(it) }
        val mobileEntry = prefs.isBypassAuto
        val onWhitelistedNode = state.isVpnActive && connectedNode != null && NodeProfileHelper.isWhitelisted(connectedNode)
        val announcement = subs.firstNotNullOfOrNull { it.announce }
        val updateAvailable = state.updateInfo != null
        val smartTips = prefs.isSmartRouting
        // пояснение, почему «Авто» выбрал не ту ноду
        val autoNote = if (prefs.isAutoMode) {
            // The auto note repeats the picker's choice and explains it only for the three listed
            // skip reasons; any other reason produces no note.
            val pick = ServerPicker.pick(
                subscriptions.getActiveNodes(),
                PingCache.snapshot(),
                whitelist == WhitelistState.On,
                prefs.isBypassAuto,
                emptySet(),
                ServerHints::of,
            )
            val skippedName = pick?.skipped?.let { NodeProfileHelper.getDisplayName(it) }
            if (pick != null && skippedName != null) {
                val chosenName = NodeProfileHelper.getDisplayName(pick.node)
                when (pick.reason) {
                    SkipReason.OperatorBlocked ->
                        "У абонентов ${operator ?: "твоего оператора"} сейчас не работает $skippedName — «Авто» выбрал $chosenName"
                    SkipReason.Overloaded -> "$skippedName сейчас перегружена — «Авто» выбрал $chosenName"
                    SkipReason.Maintenance -> "$skippedName на обслуживании — «Авто» выбрал $chosenName"
                    else -> null
                }
            } else {
                null
            }
        } else {
            null
        }
        val now = System.currentTimeMillis()
        val previous = state.ticker
        val items = buildList {
            // Zero days gives the expired item. 1 to 3 days give the expires-soon item. Both lead
            // to renewal.
            if (daysLeft != null && daysLeft <= 0L) {
                add(
                    TickerItem(
                        TickerKind.Expired,
                        "Подписка закончилась — нажми, чтобы продлить",
                        TickerTone.Warn,
                        TickerAction.Renew,
                    ),
                )
            } else if (daysLeft != null && daysLeft <= 3L) {
                val lastDigit = daysLeft % 10L
                val dayWord = when {
                    lastDigit == 1L && daysLeft % 100L != 11L -> "$daysLeft"
                    lastDigit in 2L..4L && daysLeft % 100L !in 12L..14L -> "$daysLeft"
                    else -> "$daysLeft"
                }
                add(
                    TickerItem(
                        TickerKind.ExpiresSoon,
                        "Подписка закончится через $dayWord — нажми, чтобы продлить",
                        TickerTone.Warn,
                        TickerAction.Renew,
                    ),
                )
            }
            if (autoNote != null) {
                add(TickerItem(TickerKind.AutoNote, autoNote, TickerTone.Info))
            }
            // usedFraction is non-null whenever remaining is, so the ?: 0.0f fallback adds nothing
            // here.
            if (remaining != null && (usedFraction ?: 0.0f) >= 0.9f) {
                add(
                    TickerItem(
                        TickerKind.TrafficLow,
                        "Осталось ${formatBytes(remaining)} трафика",
                        TickerTone.Warn,
                        TickerAction.Renew,
                    ),
                )
            }
            if (whitelist == WhitelistState.On) {
                val prefix = if (operator != null) "" + operator else "У оператора"
                // With whitelisting On, the order is: no whitelisted nodes, connected to a
                // whitelisted node, mobile entry off. With mobile entry on but a non-whitelisted
                // node in use, no whitelist item is added.
                if (!hasWhitelisted) {
                    add(TickerItem(TickerKind.WhitelistNoEntry, prefix + "", TickerTone.Warn))
                } else if (onWhitelistedNode) {
                    add(
                        TickerItem(
                            TickerKind.WhitelistActive,
                            "$prefix белые списки — работаем через мобильный вход",
                            TickerTone.Good,
                        ),
                    )
                } else if (!mobileEntry) {
                    add(
                        TickerItem(
                            TickerKind.WhitelistOffer,
                            "$prefix белые списки — нажми, чтобы подключиться через мобильный вход",
                            TickerTone.Warn,
                            TickerAction.UseMobileEntry,
                        ),
                    )
                }
            }
            if (announcement != null) {
                // The announcement is the first non-null one among the subscriptions, in list
                // order.
                add(TickerItem(TickerKind.Announce, announcement))
            }
            if (updateAvailable) {
                add(
                    TickerItem(
                        TickerKind.Update,
                        "Вышла новая версия — нажми, чтобы обновить",
                        TickerTone.Info,
                        TickerAction.Update,
                    ),
                )
            }
            for ((key, tip) in tickerTips) {
                // The smart-routing tip is offered only while smart routing is enabled.
                if (key == "tip.smart" && !smartTips) continue
                add(TickerItem(TickerKind.Tip, tip, key = key))
            }
        }
        // подсказку не вытесняем, пока нет ничего важнее
        if (previous != null && previous.kind == TickerKind.Tip) {
            if (items.none { it.kind.priority > 10 }) return
        }
        val hiddenUntil = prefs::getTickerHide
        val lastTipAt = prefs.lastTip
        val visible = items
            .filter { hiddenUntil(it.key) <= now }
            .filterNot { it.kind == TickerKind.Tip && now - lastTipAt < 86_400_000L }
        // maxByOrNull returns the first item among equal priorities, so the build order above
        // breaks ties.
        val top = visible.maxByOrNull { it.kind.priority }
        // новую подсказку показываем раз в сутки и прячем её на неделю
        if (top?.kind == TickerKind.Tip && top.key != previous?.key) {
            prefs.lastTip = now
            prefs.setTickerHide(now + 604_800_000L, top.key)
        }
        // With no visible item, the ticker is cleared to null.
        _uiState.update { it.copy(ticker = top) }
    }
}
