/*
 * Reads an offset from the target and, unless it is NaN, passes a start value, that offset, the
 * amount, the ease and a block sharing a mutable float to n71.i.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LevelAdjustCoroutine(
    val owner: wk2,
    val amount: Float,
    val ease: wl0
) {
    suspend fun run(sourceState: t4, target: ci1, params: xk2): Unit {
        val targetOffset = target.d(params)
        if (!targetOffset.isNaN()) {
            val ref = Ref.FloatRef()
            val current = (owner.d.k as ww1).g()
            // A NaN current value falls back to 0f, so the start and the shared float always begin
            // as a number.
            val start = if (current.isNaN()) 0.0f else current
            ref.element = start
            val block = j4(sourceState, ref, 1)
            n71.i(start, targetOffset, amount, ease, block)
        }
    }
}
