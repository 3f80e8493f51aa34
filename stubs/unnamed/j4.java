package unnamed;

/** Bare stand-in for a lambda class of several kinds that writes an animated value to an anchored draggable state. */
public class j4 {
    public j4(t4 state, f72 latest, int kind) {}
}
