package unnamed;

/** Bare stand-in for the edge-to-edge setup that androidx.activity runs on the decor view. */
public final class EdgeToEdgeSetup implements Runnable {
    public EdgeToEdgeSetup(EdgeToEdgeImpl impl, SystemBarStyle statusBar, SystemBarStyle navigationBar, Object activity, Object view, int kind) {}

    @Override
    public void run() {}
}
