package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: Kotlin's Function2 under another name; its implementers write invoke. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
