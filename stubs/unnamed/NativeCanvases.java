package unnamed;

/** Bare stand-in for Compose's nativeCanvas. */
public final class NativeCanvases {
    public static android.graphics.Canvas getNativeCanvas(DrawCanvas canvas) { return null; }
}
