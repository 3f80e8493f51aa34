package unnamed;

/** Bare stand-in for Compose's KeyboardActionRunner. */
public class KeyboardActionRunner {
    public Object W, X;
}
