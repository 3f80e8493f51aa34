package unnamed;

/** Bare stand-in for Compose's SolidColor brush. */
public class in2 extends rm {
    public in2(long color) {}
}
