package unnamed;

/** Stand-in: Compose's RecomposeScope; {@code d} is the body that would recompose it (the stand-in recomposes the whole tree instead). */
public class n62 {
    public sr0 d;
    public int b;

    public void c() {}
}
