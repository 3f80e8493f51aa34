package unnamed;

import java.nio.ByteBuffer;

/** Bare stand-in for CameraX's ImageProxy.PlaneProxy (s buffer, o row stride). */
public interface a11 {
    ByteBuffer s();

    int o();
}
