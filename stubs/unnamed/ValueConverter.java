package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's TwoWayConverter: its decoder. */
public class ValueConverter {
    public Function1<Object, Object> decoder;
}
