package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: another name of Compose's RecomposeScope ({@link n62}); {@code block} is its body. */
public class ScopeUpdateRecord extends n62 {
    public Function2<Object, Object, Object> block;
}
