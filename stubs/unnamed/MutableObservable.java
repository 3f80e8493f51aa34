package unnamed;

/** Bare stand-in for a MutableStateFlow as Compose's internals name it. */
public interface MutableObservable {
}
