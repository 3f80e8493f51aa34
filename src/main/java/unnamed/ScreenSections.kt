/*
 * Draws two Compose screens through the project's widget helpers. TV pairing renders the pairing's
 * code, its link with a QR bitmap of that link, and its status. The scanner polls camera frames in
 * a coroutine until one decodes to text. The private decode turns one frame's luminance plane into
 * text or null, and the scan loop uses that null to keep going.
 */
package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The TV login screen and the QR scanner, each in a column. */
object ScreenSections {
    /** The code, the link for the phone and its QR (MultiCaseFunction 24), the status; the first code is asked for on opening. */
    @JvmStatic
    fun showTvPairing(pairing: TvPairing?, onStart: ClickHandler, onStop: ClickHandler, composer: vs0, changed: Int) {
        // The block starts pairing only when no pairing exists yet.
        j51.g({ _, _ -> if (pairing == null) onStart.invoke(); Unit }, composer, Unit)
        composer.column {
            pairing?.code?.let { Widgets.text(composer, it, null) }
            pairing?.link?.let {
                // Width and height 0 let the writer return the code at its own module size, and
                // margin 0 leaves no quiet zone around it.
                val bits = QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 0))
                Widgets.canvas(composer, MultiCaseFunction(24, ModuleMatrix(bits)))
                Widgets.text(composer, it, null)
            }
            pairing?.status?.let { Widgets.text(composer, it, null) }
            pairing?.error?.let { Widgets.text(composer, it, null) }
            AppButtons.PrimaryButton("\u041d\u043e\u0432\u044b\u0439 \u043a\u043e\u0434", null, true, false, onStart, composer, 0, 0)
            AppButtons.SecondaryButton("\u041d\u0430\u0437\u0430\u0434", null, onStop, composer, 0, 0)
        }
    }

    /** The camera's frames are decoded with ZXing: the first text found goes to onText; a frame with no QR says so. */
    @JvmStatic
    fun scan(onBack: ClickHandler, onText: ContinuationMarker, composer: vs0) {
        val message = composer.state(null)
        j51.g({ scope, _ ->
            (scope as CoroutineScope).launch {
                while (true) {
                    // Frames are fetched and decoded on the Default dispatcher, and a null result
                    // means no frame was ready, so the message is left as it was.
                    val frame = withContext(Dispatchers.Default) { CameraFrames.next()?.let { it to decode(it) } }
                    if (frame?.second != null) {
                        // Only decoded text ends the loop, so onText runs at most once per launch.
                        onText.invoke(frame.second)
                        break
                    }
                    if (frame != null) message.setValue("QR-\u043a\u043e\u0434 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d")
                    delay(500)
                }
            }
        }, composer, Unit)
        composer.column {
            Widgets.text(composer, "\u041d\u0430\u0432\u0435\u0434\u0438 \u043a\u0430\u043c\u0435\u0440\u0443 \u043d\u0430 QR-\u043a\u043e\u0434", null)
            (message.getValue() as String?)?.let { Widgets.text(composer, it, null) }
            AppButtons.SecondaryButton("\u041d\u0430\u0437\u0430\u0434", null, onBack, composer, 0, 0)
        }
    }

    private fun decode(frame: CameraFrames): String? = try {
        val source = PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height, 0, 0, frame.width, frame.height, false)
        // ReaderException covers not-found, checksum and format failures. Each becomes null, so
        // the loop waits 500 ms and tries the next frame.
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    }
}
