package unnamed;

/** Bare stand-in for Compose's RememberManager. */
public interface Monitor {}
