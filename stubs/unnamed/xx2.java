package unnamed;

/** Bare stand-in for Compose's TextStyle (no effect on the stand-in's views). */
public class xx2 {

    public xx2 a, b, c;
    public Object k;

    public xx2() {}

    public xx2(long color, long fontSize, fq0 weight, long letterSpacing, hq2 platform, int align, long lineHeight, int mask) {}
}
