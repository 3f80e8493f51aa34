package unnamed;

/** Bare stand-in for Compose's AnimationSpec. */
public interface Interpolator {
    Animation createAnimation(TwoWayConverter converter);
}
