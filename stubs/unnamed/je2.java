package unnamed;

/** Bare stand-in for Compose's empty scatter set holder. */
public class je2 {
    public static dn1 a;
}
