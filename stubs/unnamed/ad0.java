package unnamed;

/** Bare stand-in for kotlinx.coroutines' Dispatchers. */
public class ad0 {
    public static ha0 a;
}
