package unnamed

import java.util.Base64
import java.util.Locale

/** Ticker tips as (key, text); this build knows none. */
val tickerTips: List<Pair<String, String>> = emptyList()

/** A TV login code as the service issues it: six digits. */
val tvCodePattern = Regex("\\d{6}")

/** The code from a TV link without the spaces or dashes it is shown with. */
fun normalizeTvCode(code: String): String = code.filter { it.isLetterOrDigit() }.uppercase()

fun decodeBase64Url(text: String): ByteArray? = runCatching { Base64.getUrlDecoder().decode(text) }.getOrNull()

/** An amount of traffic: B, KB, MB or GB. */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB")
    var value = bytes.toDouble()
    var unit = -1
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
