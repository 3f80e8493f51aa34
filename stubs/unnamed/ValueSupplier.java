package unnamed;

/** Bare stand-in for a no-argument value supplier (Gson's ObjectConstructor). */
public interface ValueSupplier {
    Object get();
}
