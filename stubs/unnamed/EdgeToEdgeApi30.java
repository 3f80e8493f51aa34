package unnamed;

/** Bare stand-in for androidx.activity's edge-to-edge implementation (Api30). */
public class EdgeToEdgeApi30 implements EdgeToEdgeImpl {
}
