package unnamed;

/** Bare stand-in for the lazy layout's item-provider lambda. */
public interface ActionFactory {
}
