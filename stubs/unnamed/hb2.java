package unnamed;

import android.view.OrientationEventListener;
import java.util.Map;

/** Bare stand-in for CameraX's RotationProvider (lock, orientation listener, listeners, rotation). */
public class hb2 {
    public final Object a = new Object();
    public OrientationEventListener b;
    public Map c;
    public int d;
}
