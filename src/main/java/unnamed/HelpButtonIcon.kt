/*
 * Passes a "Help" value and the palette's secondaryText colour to xz0.a.
 */
package unnamed

/** The help button's icon. */
class HelpButtonIcon(private val colors: AppColors, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = xz0.a(i11("Help"), null, sk1.a, colors.secondaryText, first as vs, 0, 0)
}
