package unnamed;

/** Bare stand-in for kotlinx.coroutines' MainDispatcherLoader. */
public class qh1 {
    public static wv0 a;
}
