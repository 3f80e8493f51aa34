package unnamed;

import java.util.concurrent.Executor;

/** Bare stand-in for CameraX's direct executor. */
public class rc0 {
    public static Executor a() { return null; }
}
