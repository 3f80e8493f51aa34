package unnamed;

/** Stand-in: kotlin's Function2 under its short name ({@code h} is invoke): composable bodies (composer, changed) and suspend blocks (scope, continuation). */
public interface sr0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    default Object invoke(Object first, Object second) { return h(first, second); }
}
