package unnamed;

/** Bare stand-in for androidx.activity's edge-to-edge implementation (Base). */
public class EdgeToEdgeBase implements EdgeToEdgeImpl {
}
