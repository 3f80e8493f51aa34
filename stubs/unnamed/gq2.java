package unnamed;

/** Bare stand-in for a string helper. */
public class gq2 {
    public static boolean F(String a, String b) { return false; }
}
