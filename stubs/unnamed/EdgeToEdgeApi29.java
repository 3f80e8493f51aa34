package unnamed;

/** Bare stand-in for androidx.activity's edge-to-edge implementation (Api29). */
public class EdgeToEdgeApi29 implements EdgeToEdgeImpl {
}
