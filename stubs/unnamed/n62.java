package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: Compose's RecomposeScope; {@code d} is the body that would recompose it (the stand-in recomposes the whole tree instead). */
public class n62 {
    public Function2<Object, Object, Object> d;
    public int b;

    public void c() {}
}
