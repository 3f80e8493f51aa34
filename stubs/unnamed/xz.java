package unnamed;

/** Bare stand-in for Compose's Color companion. */
public class xz {
    public static int h;
}
