package unnamed;

/** Bare stand-in for kotlin's Ref.ObjectRef. */
public class i72 {
    public Object U;
}
