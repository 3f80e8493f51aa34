package unnamed;

/** Bare stand-in for a coroutine scope holder. */
public class y02 {
    public void a() {}

    public long c;
}
