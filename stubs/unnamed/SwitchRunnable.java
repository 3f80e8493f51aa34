package unnamed;

/** Bare stand-in for a Compose runnable bundle. */
public class SwitchRunnable implements Runnable {
    public SwitchRunnable(int kind, Object owner) {}
    public void run() {}
}
