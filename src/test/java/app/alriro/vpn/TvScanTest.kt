/*
 * Covers MainActivity's TV login screen and QR scanner under Robolectric. The pw.service system
 * property points the app at an AppServiceServer, and pw.camera points it at a PNG in a temporary
 * folder that the scanner reads. camera swaps that image while a test runs. waitFor idles the main
 * looper in 100 ms steps until a condition on the screen or the repository holds, and reports the
 * screen's texts on a time-out.
 */
package app.alriro.vpn

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Looper
import android.widget.Button
import app.alriro.vpn.data.SubscriptionRepository
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.Decoder
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.AppServiceServer
import unnamed.MainViewModel
import unnamed.ModuleMatrix
import unnamed.MultiCaseFunction
import unnamed.Screen
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO

/** The TV login screen with its code from the service, and the QR scanner fed by the camera stand-in (pw.camera). */
@RunWith(RobolectricTestRunner::class)
class TvScanTest {
    @get:Rule
    val dir = TemporaryFolder()
    private val server = TestServers.https()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun fresh() = TestServers.freshState()

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.shutdown()
        // Both properties are process-wide, so they are cleared for the tests that follow.
        System.clearProperty("pw.camera")
        System.clearProperty("pw.service")
        TestServers.freshState()
    }

    private fun texts() = Start.texts(controller.get().window.decorView)

    /**
     * A missing button fails with the screen's texts, showing what was displayed instead.
     */
    private fun click(text: String) {
        (Start.find(controller.get().window.decorView) { it is Button && it.text == text } ?: throw AssertionError(texts().toString())).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: () -> Boolean) = TestServers.until(Duration.ofMillis(100), ::texts, what)

    /** A PNG the camera sees: the QR of text, or a blank image. */
    private fun camera(text: String?) {
        // No text means no matrix, so every pixel below comes out white.
        val bits = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 240, 240) }
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Black where the QR matrix has a module, white elsewhere.
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (bits?.get(x, y) == true) 0 else 0xFFFFFF)
        val file = dir.newFile()
        ImageIO.write(image, "png", file)
        System.setProperty("pw.camera", file.path)
    }

    @Test
    fun tvLoginShowsTheServiceCodeWithItsLinkAndQr() {
        val service = AppServiceServer(TestServers.ssl)
        System.setProperty("pw.service", service.url)
        // Puts the device in television mode before the activity is created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        click("Войти с телефона")
        waitFor { "Ждём телефон…" in texts() }
        val link = texts().first { it.startsWith("alriro://tv?c=") }
        val code = link.substringAfter("c=").substringBefore('&')
        assertTrue(texts().toString(), Regex("\\d{3}-\\d{3}").matches(code) && code in texts())
        val qr = Start.find(controller.get().window.decorView) { it.tag is MultiCaseFunction }!!.tag as MultiCaseFunction
        // The QR view's tag holds the drawn matrix, which ZXing decodes back to the same link.
        assertEquals(link, Decoder().decode((qr.captured as ModuleMatrix).bits).text)
        service.stop()
    }

    @Test
    fun scannerSaysWhenNoQrThenAddsTheSubscriptionAndAsksToConfirmATv() {
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        camera(null)
        click("Добавить подписку")
        click("QR-код")
        // The blank image must yield the not-found message.
        waitFor { "QR-код не найден" in texts() }

        server.enqueue(MockResponse().setBody("vless://0b6f-uuid@127.0.0.1:9?type=tcp#DE Берлин"))
        // Only the image changes, with no further click, so the scanner keeps reading the camera
        // after a miss.
        camera(server.url("/sub").toString())
        val repo = SubscriptionRepository.getOrCreate(RuntimeEnvironment.getApplication())
        waitFor { repo.getAllNodes().isNotEmpty() }
        assertEquals(listOf("DE Берлин"), repo.getAllNodes().map { it.name })

        // A TV login link with code 123-456 and a k value of 65 bytes, URL-safe base64 without
        // padding.
        camera("alriro://tv?c=123-456&k=" + Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(65).also { it[0] = 4 }))
        // The activity's viewModel field holds an object whose getValue returns the MainViewModel.
        val vm = ReflectionHelpers.getField<Any>(controller.get(), "viewModel").let { ReflectionHelpers.callInstanceMethod<Any>(it, "getValue") } as MainViewModel
        // Returns to the scan screen so the new image is read.
        vm.navigateTo(Screen.Scan)
        waitFor { "Вход на телевизоре" in texts() }
        // The code is shown as 123456, without the dash.
        assertTrue(texts().contains("123456"))
        click("Отмена")
        assertFalse(texts().contains("Вход на телевизоре"))
    }
}
