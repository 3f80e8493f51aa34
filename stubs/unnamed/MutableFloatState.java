package unnamed;

/** Bare stand-in for kotlin's Ref.ObjectRef. */
public class MutableFloatState {
    public Object value;
}
