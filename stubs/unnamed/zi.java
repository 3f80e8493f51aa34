package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for a Compose lambda bundle; kind 8 is the restart lambda of the Home screen's ticker banner (the stand-in recomposes the whole tree instead). */
public class zi implements Function2<Object, Object, Object> {
    public zi(int kind, Object first, Object second) {}

    public zi(int changed, int kind, Object message, Object host) {}

    public Object invoke(Object composer, Object unused) { return null; }
}
