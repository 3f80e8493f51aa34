/*
 * Holds a capture session's mutable state as public fields and has no behaviour of its own. The
 * LinkedHashSet keeps open surfaces in insertion order without duplicates, and generation starts
 * at 0.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * CaptureSession 状态容器类.
 *
 */
public abstract class CaptureSessionState {
    public final LinkedHashSet openSurfaces = new LinkedHashSet();
    public final SurfaceTracker surfaceTracker = new SurfaceTracker();

    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList capturedResults = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    public RequestInfo currentRequest;
    public SessionSettings sessionConfig;
    public int generation = 0;
    public InputConfiguration inputConfiguration;
}
