package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for kotlinx.coroutines' BufferedChannel. */
public class en {
    public static Object X;
    public en(int capacity, Function1<Object, Object> onUndelivered) {}
}
