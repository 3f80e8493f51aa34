package unnamed;

/** Bare stand-in for Compose's FontWeight (no effect on the stand-in's views). */
public class fq0 {
}
