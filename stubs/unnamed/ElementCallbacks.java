package unnamed;

/** Bare stand-in for kotlinx.coroutines' undelivered-element helper. */
public class ElementCallbacks {
    public static void callUndelivered(Object callback, Object element, Object context) {}
}
