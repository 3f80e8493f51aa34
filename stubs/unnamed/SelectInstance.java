package unnamed;

/** Bare stand-in for kotlinx.coroutines' select instance. */
public class SelectInstance {
    public Object context;
}
