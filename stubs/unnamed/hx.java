package unnamed;

/** Bare stand-in for kotlinx.coroutines' channel defaults. */
public class hx {
    public static int b;
}
