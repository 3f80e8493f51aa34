package unnamed;

/** Bare stand-in for a holder of a focus node. */
public class FocusNodeHolder {
    public Object node;
}
