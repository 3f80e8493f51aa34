package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for a flow collector. */
public class qo {
    public qo(int kind, Function2<Object, Object, Object> predicate, i72 holder) {}
}
