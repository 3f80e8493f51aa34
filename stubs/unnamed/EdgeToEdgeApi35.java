package unnamed;

/** Bare stand-in for androidx.activity's edge-to-edge implementation (Api35). */
public class EdgeToEdgeApi35 implements EdgeToEdgeImpl {
}
