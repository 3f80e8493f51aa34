package unnamed;

/** Stand-in: another name of Compose's CompositionLocalMap ({@link my1}). */
public interface Request {
}
