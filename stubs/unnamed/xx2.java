package unnamed;

/** Bare stand-in for Compose's TextStyle (no effect on the stand-in's views). */
public class xx2 {
}
