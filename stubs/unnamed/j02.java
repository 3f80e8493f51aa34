package unnamed;

/** Bare stand-in for a coroutine-context local. */
public class j02 {
    public static final LocalKey a = new LocalKey(c -> null);
}
