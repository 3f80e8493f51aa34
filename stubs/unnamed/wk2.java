package unnamed;

/** Bare stand-in for Compose's sheet state (a skipPartiallyExpanded, d its anchored state, j the current value). */
public class wk2 {
    public boolean a;
    public wk2 d;
    public Object j;

    public Object k;
}
