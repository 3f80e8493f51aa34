package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: a two-argument function (kotlin's Function2) under another name. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
