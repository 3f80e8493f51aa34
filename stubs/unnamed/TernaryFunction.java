package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in: Kotlin's Function3 under another name; its implementers write invoke. */
public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third);
}
