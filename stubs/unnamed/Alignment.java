package unnamed;

/** Bare stand-in for Compose's Alignment. */
public interface Alignment {
    long align(long size, long space, LayoutMode layoutDirection);
}
