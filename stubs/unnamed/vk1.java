package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Bare stand-in for Compose's Modifier. */
public interface vk1 {
    Object a(Function2<Object, Object, Object> operation, Object initial);
    boolean b(Function1<Object, Object> predicate);
    vk1 c(vk1 other);
}
