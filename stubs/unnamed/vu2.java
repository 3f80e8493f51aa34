package unnamed;

/** Bare stand-in for a text holder (b the text). */
public class vu2 {
    public String b;
}
