package unnamed;

import unnamed.internal.cb1;

/** Bare stand-in for CameraX's zero-shutter-lag control (its image ring buffer). */
public class rc3 {
    public cb1 imageRingBuffer;
}
