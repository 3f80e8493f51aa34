package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's NestedReadonlySnapshot. */
public class po1 extends im2 {
    public po1(long id, nm2 invalid, Function1<Object, Object> readObserver, im2 parent) { super(id, invalid); }
}
