package androidx.compose.ui.input.pointer;

/** Bare stand-in for Compose's PointerInputEventHandler. */
public interface PointerInputEventHandler {}
