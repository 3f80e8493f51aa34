package unnamed;

/** Bare stand-in for the lazy-layout items provider. */
public interface lb {
    Object a();
}
