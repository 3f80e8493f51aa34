package unnamed;

/** Bare stand-in for Compose's TextLayoutResultProxy (a the layout). */
public class TextLayoutProxy {
    public jx2 a;
}
