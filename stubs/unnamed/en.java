package unnamed;

/** Bare stand-in for kotlinx.coroutines' BufferedChannel. */
public class en {
    public static Object X;
    public en(int capacity, er0 onUndelivered) {}
}
