package unnamed;

/** Bare stand-in for a kotlinx.coroutines scheduler constant. */
public class g43 {
    public static int W;
}
