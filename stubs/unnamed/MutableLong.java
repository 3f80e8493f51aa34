package unnamed;

/** Bare stand-in for Compose's MutableLongState. */
public class MutableLong {
    public MutableLong(long value) {}
}
