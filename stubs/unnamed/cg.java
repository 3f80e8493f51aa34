package unnamed;

/** Bare stand-in for Gson's ObjectConstructor (b is construct). */
public interface cg {
    Object b();
}
