package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Bare stand-in for CameraX's CameraRepository (lock, cameras, released cameras, deinit future and completer). */
public class zt {
    public final Object a = new Object();
    public final Map b = new LinkedHashMap();
    public final Set c = new LinkedHashSet();
    public df1 d;
    public ho e;
}
