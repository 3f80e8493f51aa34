package unnamed;

/** Stand-in: kotlin's Function3 under its short name ({@code e} is invoke): composable content with a scope (scope, composer, changed). */
public interface tr0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third);

    default Object invoke(Object first, Object second, Object third) { return e(first, second, third); }
}
