package unnamed;

/** Bare stand-in for Gson's JsonReader. */
public class Reader {
    public int peek() { return 0; }
    public void nextNull() {}
    public int nextInt() { return 0; }
    public boolean nextBoolean() { return false; }
}
