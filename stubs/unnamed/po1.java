package unnamed;

/** Bare stand-in for Compose's NestedReadonlySnapshot. */
public class po1 extends im2 {
    public po1(long id, nm2 invalid, er0 readObserver, im2 parent) { super(id, invalid); }
}
