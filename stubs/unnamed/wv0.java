package unnamed;

/** Bare stand-in for kotlinx.coroutines' main dispatcher. */
public class wv0 implements gb0 {
    public wv0 Z;
}
