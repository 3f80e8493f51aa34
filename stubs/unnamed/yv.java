package unnamed;

/** Bare stand-in for a kotlinx.coroutines continuation. */
public class yv {
    public void g(Object value) {}
}
