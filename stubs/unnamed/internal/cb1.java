package unnamed.internal;

import java.util.ArrayDeque;

/** Bare stand-in for CameraX's ring buffer (W lock, V queue, n dequeue). */
public class cb1 {
    public final Object W = new Object();
    public final ArrayDeque V = new ArrayDeque();

    public Object n() { return null; }
}
