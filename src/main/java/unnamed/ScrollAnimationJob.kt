/*
 * Moves a scroll position toward a target in a loop. When the gate is closed or the remaining
 * distance is under stepThreshold, the whole distance is applied at once. Otherwise one fixed step
 * toward the target is applied and recorded, and the rest is animated over a duration based on
 * remaining distance, capped at 100. ScrollHelper.step decides whether to go around again.
 */
package unnamed

private suspend fun scrollAnimation(
    targetRef: ViewContext,
    positionRef: CameraRef,
    speedRef: CameraRef,
    stepThreshold: Float,
    adapter: ScrollHelper,
    minPartTime: Float,
    buffer: AnimationSource,
    scrollableState: CurveSource
) {
    var needSync = true
    while (needSync) {
        needSync = false
        val distance = targetRef.value - (positionRef.value as AnimatedFloat).value.value
        val closed = (speedRef.value as GateState).closed
        if (closed || kotlin.math.abs(distance) < stepThreshold) {
            adapter.applyDelta(scrollableState, distance)
            needSync = ScrollHelper.step(adapter, speedRef, targetRef, buffer, positionRef, 50L)
            continue
        }
        // Example: distance −30 with threshold 10 gives a step of −10.
        val step = kotlin.math.sign(distance) * stepThreshold
        adapter.applyDelta(scrollableState, step)
        val currentAnimState = positionRef.value as AnimatedFloat
        positionRef.value = currentAnimState.copy(value = currentAnimState.value.value + step)
        // The position already includes the step, so only the remaining distance sets the
        // duration.
        val duration = oi1.G(kotlin.math.abs(targetRef.value - (positionRef.value as AnimatedFloat).value.value) / minPartTime).let { durStep: Int ->
            if (durStep > 100) 100 else durStep
        }
        (positionRef.value as AnimatedFloat).animateToward(targetRef.value, co1.P(duration, 2, bh0.b), interruptible = true) { adapter.applyDelta(scrollableState, it) }
        // Gets 50 minus the duration, which is negative whenever the duration exceeds 50.
        needSync = if (needSync) needSync else ScrollHelper.step(adapter, speedRef, targetRef, buffer, positionRef, 50L - duration)
    }
}
