package unnamed;

/** Bare stand-in for a view-parent helper. */
public class o71 {
    public static Object w(android.view.View view) { return view.getParent(); }
}
