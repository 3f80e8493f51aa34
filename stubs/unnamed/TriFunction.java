package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in: kotlin's Function3 under a readable name. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third);
}
