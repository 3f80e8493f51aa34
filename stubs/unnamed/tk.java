package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's graphics-layer block node. */
public class tk extends uk1 {
    public Function1<Object, Object> i0;
    public tk(Function1<Object, Object> block) {}
}
