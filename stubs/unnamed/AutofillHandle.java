package unnamed;

/** Bare stand-in for Compose's platform autofill holder. */
public class AutofillHandle {
    public Object manager;
}
