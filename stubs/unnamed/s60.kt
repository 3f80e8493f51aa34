package unnamed

/** Bare stand-in for the cursor handle's pointer handler. */
class s60(vararg values: Any?) : androidx.compose.ui.input.pointer.PointerInputEventHandler
