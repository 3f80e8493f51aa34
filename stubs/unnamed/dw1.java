package unnamed;

/** Bare stand-in for Compose's PagerState type (k the current page). */
public interface dw1 {
    int k();
}
