package unnamed;

/** Bare stand-in for kotlinx.coroutines' DefaultExecutor. */
public class q90 implements gb0 {
    public static q90 e0;
}
