package unnamed;

import kotlin.jvm.internal.Ref;

/** Bare stand-in for a lambda class of several kinds that writes an animated value to an anchored draggable state. */
public class j4 {
    public j4(t4 state, Ref.FloatRef latest, int kind) {}
}
