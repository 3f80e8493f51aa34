package unnamed;

/** Bare stand-in for a value holder. */
public class h72 {
    public Object U;
}
