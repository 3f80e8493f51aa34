package unnamed;

/** Bare stand-in for a kotlinx.coroutines system-property holder; only its class initialisation is read. */
public abstract class g43 {
    public static final int W = 0;
}
