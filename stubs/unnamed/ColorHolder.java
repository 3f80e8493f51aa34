package unnamed;

/** Bare stand-in for a colour held by a composition local. */
public final class ColorHolder {
    public long value;
}
