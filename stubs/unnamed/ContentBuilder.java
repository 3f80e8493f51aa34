package unnamed;

/** Bare stand-in for a one-argument function (kotlin's Function1). */
public interface ContentBuilder {
    default Object create(Object value) { return null; }
}
