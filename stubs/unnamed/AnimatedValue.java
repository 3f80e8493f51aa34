package unnamed;

/** Bare stand-in for the ripple's shape value. */
public class AnimatedValue {
}
