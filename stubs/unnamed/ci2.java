package unnamed;

/** Bare stand-in for a kotlinx.coroutines continuation. */
public class ci2 {
    public void b(Object value) {}
}
