package unnamed;

/** Bare stand-in for a Compose content lambda. */
public class w21 {
    public void a(int changed, vs0 composer) {}
}
