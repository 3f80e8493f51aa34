/*
 * Builds two suspend blocks: a five-step connection wizard and a retried session-start call. The
 * wizard reports each step to setStep by index 0 to 4. It ends through finishWizard with a message
 * and a success flag. Every fatal branch returns from the wizard label, so later steps never run
 * after one. The network report from step 0 is reused to pick a server and to choose the final
 * failure message.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.util.Log
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.RefreshResult
import app.alriro.vpn.data.model.NodeProfile
import app.alriro.vpn.smart.ServerHints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Мастер подключения: сеть → белые списки → обновление подписки →
 * пинг серверов → подключение к лучшему.
 */
internal fun MainViewModel.connectCoroutine(): suspend CoroutineScope.() -> Unit = wizard@{
    val ctx: Application = getApplication()

    // 1. Проверка сети
    setStep(0, StepStatus.Running, null)
    val report = withContext(Dispatchers.IO) { NetworkCheck.probe(ctx) }
    NetworkStatus.report.value = report
    val whitelist = report.whitelist
    val cm = ctx.getSystemService(ConnectivityManager::class.java)
    // The network counts as online when there is an active network, or no ConnectivityManager at
    // all, and the whitelist state is known; an Unknown whitelist state counts as offline even
    // with a network present.
    val online = (cm == null || NetworkCheck.activeNetwork(cm) != null) && whitelist != WhitelistState.Unknown
    if (!online) {
        setStep(0, StepStatus.Fail, "Нет связи — включи мобильный интернет или Wi-Fi")
        finishWizard("Телефон не в сети. VPN тут не поможет — сначала нужна связь.", false)
        return@wizard
    }
    setStep(0, StepStatus.Ok, if (report.isMobile) "Мобильная сеть" else "Wi-Fi")

    // 2. Белые списки у оператора
    setStep(1, StepStatus.Running, null)
    val all = subscriptions.getAllNodes()
    // This uses the node list from before the refresh, and it also decides the final failure
    // message at the end.
    val hasEntry = all.any { NodeProfileHelper.isWhitelisted(it) }
    // Only WhitelistState.On leads to Warn or Fail here, and even a Fail does not stop the wizard.
    if (whitelist != WhitelistState.On) {
        setStep(1, StepStatus.Ok, "Ограничений нет")
    } else if (hasEntry) {
        prefs.setBypassAuto(true)
        setStep(1, StepStatus.Warn, "Белые списки — включили мобильный вход")
    } else {
        setStep(1, StepStatus.Fail, "Белые списки, а входа для них в подписке нет")
    }

    // 3. Обновление подписки; ошибка не прерывает мастер
    setStep(2, StepStatus.Running, null)

    // Any exception from refresh becomes null, which lands in the same Warn branch as a refresh
    // that reports updated == 0.
    val refreshResult: RefreshResult? = runCatching {
        subscriptions.refresh(null)
    }.getOrNull()
    // runCatching also catches cancellation, so this check stops the wizard if it was cancelled
    // during the refresh.
    ensureActive()

    rebuildNodeList()
    if (refreshResult != null && refreshResult.updated != 0) {
        setStep(2, StepStatus.Ok, "Обновлена")
    } else {
        setStep(2, StepStatus.Warn, "Не обновилась — работаем со списком, что есть")
    }

    // A null daysLeft passes; zero or a negative value ends the wizard, so daysLeft = 0 fails
    // while daysLeft = 1 continues.
    val remaining = uiState.value.serverInfo.daysLeft
    if (remaining != null && remaining <= 0L) {
        setStep(2, StepStatus.Fail, "Подписка закончилась")
        finishWizard("Подписка закончилась — продли её, и всё заработает.", false)
        return@wizard
    }

    // 4. Пинг серверов и выбор лучшего
    setStep(3, StepStatus.Running, null)
    // The job from launchRefresh(true) is joined before the node list and PingCache are read, so
    // the pick sees the state after that job.
    launchRefresh(true).join()
    val freshNodes = subscriptions.getAllNodes()
    val pick = ServerPicker.pick(
        freshNodes,
        PingCache.results(),
        report.whitelist == WhitelistState.On,
        prefs.isBypassAuto,
        emptySet(),
        ServerHints::of
    )
    // The pick counts only if its cached ping is above zero; a missing entry becomes 0 and counts
    // as no response.
    val responded = if (pick != null) {
        val ping = PingCache.results()[pick.node.id]
        (ping ?: 0L) > 0L
    } else {
        false
    }
    if (pick != null && responded) {
        val node: NodeProfile = pick.node
        val label = NodeProfileHelper.getDisplayName(node)
        setStep(3, StepStatus.Ok, "$label · ${PingCache.results()[node.id]} мс")

        // 5. Подключение
        setStep(4, StepStatus.Running, null)
        prefs.setAutoMode(true)
        rebuildNodeList()
        pendingNodeId = node.id
        // An active tunnel switches node in place; otherwise the old error is cleared and a
        // non-suspending connect request goes to connectChannel.
        if (uiState.value.isVpnActive) {
            PwVpnService.switchNode(ctx, node.id)
        } else {
            VpnStatus.setError(null)
            connectChannel.trySend(Unit)
        }
        // A false result fails step 4 with the tunnel's current errorText as the detail.
        val connected = awaitConnected(15000L)
        if (connected) {
            setStep(4, StepStatus.Ok, label)
            finishWizard("Готово — работаем через $label", true)
        } else {
            setStep(4, StepStatus.Fail, TunnelStatus.state.value.errorText)
            finishWizard("Не подключились. Напиши в поддержку — мы разберёмся.", false)
        }
        return@wizard
    }

    // This is reached when there is no pick or its ping is not positive.
    setStep(3, StepStatus.Fail, "Ни один сервер не ответил")
    finishWizard(
        if (report.whitelist == WhitelistState.On && !hasEntry)
            "У оператора белые списки, а в подписке нет входа для них. Подключись к Wi-Fi."
        else
            "Серверы не отвечают из этой сети. Попробуй другую сеть или напиши в поддержку.",
        false
    )
}

/**
 * До трёх попыток записать на ноде маркер начала сессии.
 */
internal fun NodeSession.sessionInitCoroutine(scope: CoroutineScope): suspend CoroutineScope.() -> Unit = init@{
    // Each attempt uses timeoutFor(0, attempt). An exception or any code other than ReplyCode.OK
    // moves on to the next attempt. After three misses only a warning is logged.
    for (attempt in 0 until 3) {
        val timeout = timeoutFor(0, attempt)
        val code = runCatching {
            post(scope, basePath + "init", ByteArray(0), timeout).code
        }.getOrNull()
        // This check keeps a cancellation from being treated as just another failed attempt.
        ensureActive()
        if (code == ReplyCode.OK) {
            return@init
        }
    }
    Log.println(Log.WARN, "PwTunnel", "маркер начала сессии не записался — нода узнает о клиенте позже")
}
