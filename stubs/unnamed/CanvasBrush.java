package unnamed;

/** Bare stand-in for the ripple's bounded/unbounded indication settings. */
public class CanvasBrush {
    public boolean isEnabled() { return false; }
}
