/*
 * Starts PwVpnService under Robolectric against a subscription served by a local HTTPS
 * MockWebServer, then inspects what a connect produced. That covers the core's JSON config from
 * CoreHolder.controller, the tun2socks YAML at TProxyNativesShadow.configPath, the VpnConfig
 * captured in TunDeviceShadow.last, the foreground notification and the quick settings tile.
 * subscribe adds links through the repository singleton and returns the node ids in order. start
 * builds the service with an optional node_id extra and delivers one start command, and await
 * polls ScopeCancellation.state until the wanted phase. freshState runs before each test and
 * stopVpn after it, since a connect leaves the core and tun2socks running.
 */
package app.alriro.vpn

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.alriro.vpn.core.PwTileService
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.core.TProxyService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import com.android.internal.net.VpnConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTileService
import org.robolectric.util.ReflectionHelpers
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import unnamed.ActionHandler
import unnamed.AppsViewModel
import unnamed.ConnectionState
import unnamed.MainViewModel
import unnamed.SuspendReference
import unnamed.CoreHolder
import unnamed.NetworkSnapshot
import unnamed.ProfileSpec
import unnamed.ScopeCancellation
import unnamed.TProxyNativesShadow
import unnamed.TunDeviceShadow
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class VpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServers.https()
    /**
     * The %2Fws path is expected in the ws settings decoded as /ws, and sni as the TLS server
     * name.
     */
    private val vless = "vless://0b6f-uuid@de.example:443?type=ws&security=tls&sni=cdn.example&path=%2Fws#DE Берлин"
    /**
     * The user part is base64 of method:password, expected back as aes-128-gcm and secret.
     */
    private val ss = "ss://" + Base64.getEncoder().encodeToString("aes-128-gcm:secret".toByteArray()) + "@nl.example:8388#NL Амстердам"
    /**
     * The obfs password is expected in the finalmask UDP settings, and the user part as the
     * hysteria auth.
     */
    private val hy2 = "hy2://pass@fi.example:8443?obfs=salamander&obfs-password=mask#FI Хельсинки"

    @Before
    fun fresh() {
        TestServers.freshState()
    }

    @After
    fun stop() {
        TestServers.stopVpn()
        server.shutdown()
    }

    /**
     * One body with a link per line; the ids come back in link order, so ids[0] is the first
     * link's node.
     */
    private fun subscribe(vararg links: String): List<String> = runBlocking {
        server.enqueue(MockResponse().setBody(links.joinToString("\n")))
        val repo = SubscriptionRepository.getOrCreate(app)
        repo.add(server.url("/sub").toString())
        repo.active.value!!.nodes.map { it.id }
    }

    /**
     * startCommand(0, 1) delivers the intent with flags 0 and start id 1; later commands in a test
     * use higher ids.
     */
    private fun start(intent: Intent = Intent()): ServiceController<PwVpnService> =
        Robolectric.buildService(PwVpnService::class.java, intent).create().also { it.startCommand(0, 1) }

    /**
     * Polls for up to ten seconds, then idles the main looper so posted work lands, and fails with
     * the status error as the message if the phase differs.
     */
    private fun await(phase: ConnectionState): NetworkSnapshot {
        val deadline = System.currentTimeMillis() + 10_000
        while (ScopeCancellation.state.value.phase != phase && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        return ScopeCancellation.state.value.also { assertEquals(it.error, phase, it.phase) }
    }

    private fun config(): JsonObject = JsonParser.parseString(CoreHolder.controller!!.config).asJsonObject
    private fun JsonObject.proxy() = getAsJsonArray("outbounds")[0].asJsonObject
    /**
     * True when any routing rule matches on domains; the tests read this as the direct-domain
     * rules being present.
     */
    private fun JsonObject.hasDirectDomains() = getAsJsonObject("routing").getAsJsonArray("rules").any { it.asJsonObject.has("domain") }

    @Test
    fun connectStartsCoreAndTun2socksWithTheNodesConfig() {
        val ids = subscribe(vless, ss)
        // Except mode, naming a package that is not installed.
        Prefs(app).setTunnelMode(ProfileSpec.Except)
        Prefs(app).setTunnelApps(setOf("com.example.other"))
        val service = start(Intent().putExtra("node_id", ids[0]))
        assertEquals(ids[0], await(ConnectionState.Connected).nodeId)

        val config = config()
        // The SOCKS account on the first inbound; the tun2socks YAML must repeat its port, user
        // and password.
        val account = config.getAsJsonArray("inbounds")[0].asJsonObject.getAsJsonObject("settings").getAsJsonArray("accounts")[0].asJsonObject
        val proxy = config.proxy()
        assertEquals("vless", proxy["protocol"].asString)
        assertEquals("de.example", proxy.getAsJsonObject("settings").getAsJsonArray("vnext")[0].asJsonObject["address"].asString)
        val stream = proxy.getAsJsonObject("streamSettings")
        assertEquals("cdn.example", stream.getAsJsonObject("tlsSettings")["serverName"].asString)
        assertEquals("/ws", stream.getAsJsonObject("wsSettings")["path"].asString)
        assertTrue(config.hasDirectDomains())
        val yaml = File(TProxyNativesShadow.configPath).readText()
        val socksPort = config.getAsJsonArray("inbounds")[0].asJsonObject["port"].asInt
        assertTrue(yaml, yaml.contains("port: $socksPort") && yaml.contains("username: '${account["user"].asString}'") &&
            yaml.contains("password: '${account["pass"].asString}'"))
        // The app's own traffic stays out of its tunnel (an app that is not installed is skipped).
        val vpn = ReflectionHelpers.getField<VpnConfig>(TunDeviceShadow.last, "mConfig")
        assertEquals(listOf(app.packageName), vpn.disallowedApplications)
        // The connected node is remembered as the last one.
        assertEquals(ids[0], Prefs(app).lastNode)

        // Waits for the connect job so the foreground notification is in place before it is
        // checked.
        runBlocking { service.get().connectJob!!.join() }
        assertTrue(shadowOf(service.get()).isForegroundStopped.not() && shadowOf(service.get()).lastForegroundNotificationId == 1)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("DE Берлин", notification.extras.getString("android.title"))
        // Two actions: switch country and disconnect.
        assertEquals(listOf("Сменить страну", "Отключить"), notification.actions.map { it.title.toString() })
    }

    @Test
    fun settingsSwitchesAndDnsReachTheNextConnect() {
        val ids = subscribe(vless)
        val apps = AppsViewModel(app)
        val handler = ActionHandler(MainViewModel(app), apps, app)
        // Calls the handler for ids 20 to 23 with false; the asserts that follow expect the
        // bypass, failover, smart routing and stats switches all off.
        for (id in 20..23) SuspendReference(1, handler, ActionHandler::class.java, "", "", 0, id).invoke(false)
        apps.setDns("9.9.9.9")
        val page = apps.state.value
        assertEquals(listOf(false, false, false, false, "9.9.9.9"), listOf(page.bypassAuto, page.failover, page.smartRouting, page.shareStats, page.dns))
        // The switches are also stored in Prefs.
        assertTrue(Prefs(app).run { !isBypassAuto && !isFailover && !isShareStats })

        start(Intent().putExtra("node_id", ids[0]))
        await(ConnectionState.Connected)
        // With automatic bypass off, the config carries no domain rules.
        assertFalse(config().hasDirectDomains())
        assertEquals(listOf("9.9.9.9"), ReflectionHelpers.getField<VpnConfig>(TunDeviceShadow.last, "mConfig").dnsServers)
        // The DNS server set in the apps model reaches both the tunnel and the core config.
        assertTrue(CoreHolder.controller!!.config.contains("9.9.9.9"))
    }

    @Test
    fun onlyTheChosenAppsGoThroughTheTunnel() {
        val ids = subscribe(vless)
        for ((pkg, label) in listOf("ru.bank" to "Банк", "com.maps" to "Карты", "org.game" to "Игра")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
        val apps = AppsViewModel(app)
        apps.loadApps()
        val deadline = System.currentTimeMillis() + 5_000
        // Idles the looper for up to five seconds until the app list arrives.
        while (apps.status.value.apps.isEmpty() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        // Sorted by label: Банк, Игра, Карты.
        assertEquals(listOf("Банк", "Игра", "Карты"), apps.status.value.apps.map { it.label })
        // Sets the query кар, then toggles two apps.
        SuspendReference(1, apps, AppsViewModel::class.java, "setQuery", "", 0, 9).invoke("кар")
        SuspendReference(1, apps, AppsViewModel::class.java, "toggleApp", "", 0, 10).invoke("ru.bank")
        SuspendReference(1, apps, AppsViewModel::class.java, "toggleApp", "", 0, 10).invoke("com.maps")
        apps.setMode(ProfileSpec.Only)
        assertEquals("кар", apps.status.value.query)
        // The query does not shrink the list: all three apps stay in label order, with ru.bank and
        // com.maps selected.
        assertEquals(listOf(true, false, true), apps.status.value.apps.map { it.selected })
        assertEquals(ProfileSpec.Only to 2, apps.state.value.run { appsMode to appsCount })

        start(Intent().putExtra("node_id", ids[0]))
        await(ConnectionState.Connected)
        val vpn = ReflectionHelpers.getField<VpnConfig>(TunDeviceShadow.last, "mConfig")
        // In Only mode, the chosen packages become the allowed list and nothing is disallowed.
        assertEquals(setOf("ru.bank", "com.maps"), vpn.allowedApplications.toSet())
        assertNull(vpn.disallowedApplications)
    }

    @Test
    fun nextCountryRotatesTurnsAutoOffAndReconnects() {
        val ids = subscribe(vless, ss, hy2)
        val service = start()
        assertEquals(ids[0], await(ConnectionState.Connected).nodeId)
        // Turned off after the first connect, so the reconnect below must build a config without
        // domain rules.
        Prefs(app).setSmartRouting(false)

        // NEXT moves to the next node in subscription order, leaves auto mode and makes that node
        // the selection.
        service.withIntent(Intent().setAction("app.alriro.vpn.NEXT")).startCommand(0, 2)
        assertEquals(ids[1], await(ConnectionState.Connected).nodeId)
        assertFalse(Prefs(app).isAutoMode)
        assertEquals(ids[1], SubscriptionRepository.getOrCreate(app).selectedNodeId.value)
        val ssServer = config().proxy().getAsJsonObject("settings").getAsJsonArray("servers")[0].asJsonObject
        assertEquals(listOf("nl.example", "aes-128-gcm", "secret"), listOf("address", "method", "password").map { ssServer[it].asString })
        assertFalse(config().hasDirectDomains())

        // A second NEXT reaches the third node, hysteria2.
        service.withIntent(Intent().setAction("app.alriro.vpn.NEXT")).startCommand(0, 3)
        assertEquals(ids[2], await(ConnectionState.Connected).nodeId)
        val hy = config().proxy().getAsJsonObject("streamSettings")
        assertEquals("pass", hy.getAsJsonObject("hysteriaSettings")["auth"].asString)
        assertEquals("mask", hy.getAsJsonObject("finalmask").getAsJsonArray("udp")[0].asJsonObject.getAsJsonObject("settings")["password"].asString)
    }

    @Test
    fun nextWithOneNodeChangesNothing() {
        val ids = subscribe(vless)
        val service = start()
        await(ConnectionState.Connected)
        // Kept so the test can check that NEXT with a single node leaves the running core instance
        // in place.
        val controller = CoreHolder.controller
        service.withIntent(Intent().setAction("app.alriro.vpn.NEXT")).startCommand(0, 2)
        assertEquals(ids[0], await(ConnectionState.Connected).nodeId)
        assertTrue(controller === CoreHolder.controller && Prefs(app).isAutoMode)
    }

    @Test
    fun disconnectFromTheNotificationAndOnRevokeStopsEverything() {
        subscribe(vless)
        val service = start()
        await(ConnectionState.Connected)
        val core = CoreHolder.controller!!
        val disconnect = shadowOf(service.get()).lastForegroundNotification.actions.first { it.title == "Отключить" }
        // Delivers the intent saved in the disconnect action's PendingIntent as a new start
        // command, as tapping the action would.
        service.withIntent(shadowOf(disconnect.actionIntent).savedIntent).startCommand(0, 2)
        val status = await(ConnectionState.Idle)
        assertNull(status.nodeId)
        // Disconnect stops the core, clears both holders and the tun2socks config, and ends the
        // service.
        assertTrue(!core.isRunning && CoreHolder.controller == null && TProxyService.configFile == null)
        assertFalse(TProxyService.isRunning())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)

        val again = start()
        await(ConnectionState.Connected)
        // Revocation by the system likewise ends at Idle, with the service stopped.
        again.get().onRevoke()
        await(ConnectionState.Idle)
        assertTrue(CoreHolder.controller == null && shadowOf(again.get()).isStoppedBySelf)
    }

    @Test
    fun unusableNodesEndWithTheUserMessage() {
        // One vless link with no user id and one s3 link; each must end at Idle with its own
        // message and no core left.
        val ids = subscribe("vless://@bad.example:443#Пустой", "s3://bucket.example:443#Обход")
        start(Intent().putExtra("node_id", ids[0]))
        assertEquals("Локация «Пустой» этой сборкой пока не поддерживается", await(ConnectionState.Idle).error)
        start(Intent().putExtra("node_id", ids[1]))
        assertEquals("«Обход»: в ссылке не хватает параметров транспорта — обновите подписку", await(ConnectionState.Idle).error)
        assertNull(CoreHolder.controller)
    }

    /**
     * Adds QuickSettingsHost so the tile's launch is delivered.
     */
    @Test
    @Config(shadows = [QuickSettingsHost::class])
    fun tileShowsTheStatusAndTapStopsOrOpensTheApp() {
        val ids = subscribe(vless)
        val tile = Robolectric.buildService(PwTileService::class.java).create().get()
        tile.onStartListening()
        // The status is set directly; idling the looper lets the tile pick it up.
        ScopeCancellation.state.value = NetworkSnapshot(ConnectionState.Connected, nodeId = ids[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        assertEquals("DE Берлин", tile.qsTile.label)
        tile.onClick()
        // A tap while connected starts the service with the STOP action.
        assertEquals("app.alriro.vpn.STOP", shadowOf(app).nextStartedService.action)

        ScopeCancellation.state.value = NetworkSnapshot()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // Sets an empty process list before the tap while inactive; that tap is expected to open
        // the app's launch activity.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        tile.onClick()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)
    }
}

/** The system UI side of the tile: it starts the pending intent the tile hands it (API 34+). */
@Implements(TileService::class)
class QuickSettingsHost : ShadowTileService() {
    /**
     * Sends the PendingIntent the tile passes, so the application shadow records the start.
     */
    @Implementation
    protected fun startActivityAndCollapse(intent: PendingIntent) = intent.send()
}
