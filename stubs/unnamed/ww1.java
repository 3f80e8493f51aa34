package unnamed;

/** Bare stand-in for Compose's MutableFloatState (g the value). */
public class ww1 {
    public float g() { return 0f; }
}
