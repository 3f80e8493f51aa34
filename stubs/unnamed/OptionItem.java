package unnamed;

/** Bare stand-in for a menu option. */
public class OptionItem {
    public Object id;
}
