package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: kotlin's Function2 under a readable name. */
public interface Callback2 extends Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
