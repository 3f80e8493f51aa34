package unnamed;

/** Bare stand-in for Compose's TextAlign. */
public class iu2 {
    public iu2(int align) {}
}
