package unnamed;

/** Bare stand-in for kotlin's CoroutineContext.Element. */
public class a70 {
    public b70 getKey() { return null; }
    public a70 t(b70 key) { return null; }
}
