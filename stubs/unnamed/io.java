package unnamed;

/** Bare stand-in for AndroidX's CallbackToFutureAdapter.Resolver (x attaches the completer). */
public interface io {
    Object x(ho completer);
}
