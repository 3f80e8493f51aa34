package unnamed;

/** Stand-in for kotlin's EmptyList. */
public class li0 {
    public static final java.util.List U = java.util.Collections.EMPTY_LIST;
}
