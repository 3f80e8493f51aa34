/*
 * Builds suspend blocks that emit press, release and cancel interactions for a PressableNode, and
 * each does nothing when interactionSource is null. Release and cancel events wrap the original
 * PressEvent they end.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun PressableNode.emitReleaseOnTap(press: PressEvent): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(ReleaseEvent(press))
}

internal fun PressableNode.emitReleaseOnKey(press: PressEvent): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(ReleaseEvent(press))
}

internal fun PressableNode.emitPress(press: PressEvent): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(press)
}

internal fun PressableNode.emitCancel(press: PressEvent): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(CancelEvent(press))
}
