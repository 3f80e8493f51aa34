package unnamed;

/** Bare stand-in. */
public class pa {
    public pa(int kind) {}
}
