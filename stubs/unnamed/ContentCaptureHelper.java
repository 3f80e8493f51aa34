package unnamed;

/** Bare stand-in for Compose's content-capture helper. */
public class ContentCaptureHelper {
    public static android.view.contentcapture.ContentCaptureSession sessionOf(android.view.View view) { return null; }
}
