package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Bare stand-in for camera-pipe's CameraMetadata implementation. */
public class CameraPropertiesImpl implements CameraProperties {
    public Object get(CameraCharacteristics.Key key) { return null; }
}
