package app.alriro.vpn

import app.alriro.vpn.core.TProxyService
import app.alriro.vpn.data.SubscriptionRepository
import androidx.lifecycle.ViewModelProvider
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import unnamed.CoreHolder
import unnamed.NetworkSnapshot
import unnamed.ScopeCancellation
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.time.Duration
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.security.KeyStore

/** HTTPS servers on 127.0.0.1 that the app's default clients trust (through the JVM trust store). */
object TestServers {
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    private val serverCertificates = HandshakeCertificates.Builder().heldCertificate(certificate).build()

    init {
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("test", certificate.certificate)
        }
        val file = File.createTempFile("trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "test".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "test")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    val ssl get() = serverCertificates.sslContext()

    /**
     * Each test starts with no stored subscription, no repository instance and an idle VPN status; the view models'
     * factory, a process-wide singleton, forgets the application of an earlier test.
     */
    fun freshState() {
        File(RuntimeEnvironment.getApplication().filesDir, "subscriptions.json").delete()
        ReflectionHelpers.setStaticField(SubscriptionRepository::class.java, "instance", null)
        ScopeCancellation.state.value = NetworkSnapshot()
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
    }

    /** Stops what a connect left running: the core and tun2socks. */
    fun stopVpn() {
        CoreHolder.controller?.stopLoop()
        CoreHolder.controller = null
        ReflectionHelpers.callStaticMethod<Boolean>(TProxyService::class.java, "TProxyStopService")
    }

    /**
     * Idles the main looper, its clock moved on by [step] each time, until [done], for at most ten seconds; [seen] tells
     * what there was on a time-out.
     */
    fun until(step: Duration = Duration.ZERO, seen: () -> Any? = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            assertTrue("timed out: ${seen()}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    fun https(): MockWebServer = MockWebServer().apply {
        useHttps(serverCertificates.sslSocketFactory(), false)
        start()
    }
}
