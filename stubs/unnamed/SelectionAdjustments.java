package unnamed;

/** Bare stand-in for Compose's SelectionAdjustment. */
public class SelectionAdjustments {
    public static final SelectionAdjustments DEFAULT = new SelectionAdjustments();
}
