package unnamed;

/** Bare stand-in for androidx.activity's edge-to-edge implementation (Api28). */
public class EdgeToEdgeApi28 implements EdgeToEdgeImpl {
}
