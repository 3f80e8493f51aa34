package unnamed;

/** Bare stand-in for a lazy-layout cached item content. */
public class za1 {
    public Object b;
    public int c;
    public g20 d;
    public Object e;
    public za1(ValueCache owner, int index, Object key, Object value) {}
}
