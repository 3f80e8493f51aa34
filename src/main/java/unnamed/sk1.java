/*
 * Empty singleton: a returns the initial value without calling the operation, b returns true
 * without testing the predicate, and c returns the other modifier, making it the neutral element
 * for combining.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class sk1 implements Modifier {

    public static final sk1 a = new sk1();

    @Override
    public final Object a(Function2<Object, Object, Object> operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean b(Function1<Object, Object> predicate) {
        return true;
    }

    @Override
    public final vk1 c(vk1 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
