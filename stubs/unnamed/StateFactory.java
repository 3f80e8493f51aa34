package unnamed;

/** Bare stand-in for Compose's mutableStateOf. */
public class StateFactory {
    public static MutableValue mutableOf(Object value) { return null; }
}
