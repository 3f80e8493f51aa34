package unnamed;

/** Bare stand-in for androidx.activity's edge-to-edge implementation (Api26). */
public class EdgeToEdgeApi26 implements EdgeToEdgeImpl {
}
