package unnamed;

/** Stand-in: kotlin's Function1 under its short name ({@code i} is invoke). */
public interface er0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object value);

    default Object invoke(Object value) { return i(value); }
}
