package unnamed;

/** Stand-in: the List icon cache. */
public class i71 {
    public static i11 a;
}
