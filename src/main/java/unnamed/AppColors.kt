package unnamed

/** The app's colours as the screens read them through AppTheme.LocalColors, dark or light. */
class AppColors(@JvmField val isDark: Boolean) : Palette(if (isDark) 0xFF9AA3B2 else 0xFF5F6877) {
    @JvmField val surface: Long = if (isDark) 0xFF1B1F27 else 0xFFFFFFFF
    @JvmField val surfaceVariant: Long = if (isDark) 0xFF252A34 else 0xFFF1F3F7
    @JvmField val primary: Long = 0xFF3D7BFF
    @JvmField val onPrimary: Long = 0xFFFFFFFF
    @JvmField val onSurface: Long = if (isDark) 0xFFEDF0F5 else 0xFF171A21
    @JvmField val secondaryText: Long = subtype
    @JvmField val outline: Long = if (isDark) 0xFF333946 else 0xFFDDE1E8
    @JvmField val selectedBackground: Long = 0x293D7BFF
    @JvmField val warning: Long = 0xFFF2A93B
    @JvmField val success: Long = 0xFF2EBD85
    @JvmField val error: Long = 0xFFFF5A5F
}

/** The colours under the name the settings page reads: subtype is the secondary text. */
open class Palette(@JvmField val subtype: Long)
