package unnamed;

/** Bare stand-in for kotlin's ListBuilder. */
public class ye1 {
    public static ye1 X;
    public int V;
    public boolean W;
    public ye1(int capacity) {}
    public void f() {}
}
