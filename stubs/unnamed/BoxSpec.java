package unnamed;

/** Bare stand-in for the ripple's radius and shape. */
public class BoxSpec {
    public long size;
    public AnimatedValue shape;
}
