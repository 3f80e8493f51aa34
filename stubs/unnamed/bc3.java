package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for a Compose layout node that places a popup (j0 the offset function). */
public class bc3 {
    public Function2<Object, Object, Object> j0;
}
