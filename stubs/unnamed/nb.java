package unnamed;

/** Bare stand-in for a tap gesture's onTap (kotlin's Function1, i is invoke). */
public interface nb {
    Object i(Object offset);
}
