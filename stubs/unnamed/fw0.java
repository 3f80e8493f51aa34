package unnamed;

/** Bare stand-in for Compose's HapticFeedback. */
public class fw0 {
    public void a(int type) {}
}
