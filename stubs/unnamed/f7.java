package unnamed;

/** Bare stand-in for a Runnable lambda class of CameraX. */
public class f7 implements Runnable {
    public f7(int kind, Object first, Object second) {}

    public void run() {}
}
