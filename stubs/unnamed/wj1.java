package unnamed;

/** Bare stand-in for a Compose content lambda. */
public class wj1 {
    public void a(int changed, vs0 composer) {}
}
