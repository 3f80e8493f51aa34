package unnamed;

/** Bare stand-in for Compose's content-capture session wrapper. */
public class ContentCaptureSessionWrapper {
    public ContentCaptureSessionWrapper(int kind, Object session, android.view.View view, boolean flag) {}
}
