package unnamed;

/** Bare stand-in for Compose's FontWeight (no effect on the stand-in's views). */
public class fq0 {

    public static final fq0 X = new fq0(), Y = new fq0(), Z = new fq0(), a0 = new fq0();
}
