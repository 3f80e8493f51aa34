package unnamed;

/** Bare stand-in for kotlinx.coroutines' Unsafe holder. */
public class wf {
    public static sun.misc.Unsafe a;
}
