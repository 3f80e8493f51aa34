package unnamed;

/** Bare stand-in for an animation target value. */
public class TargetValue {
}
