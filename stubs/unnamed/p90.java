package unnamed;

/** Bare stand-in for emoji2's signature lookup helper from API 28. */
public class p90 extends h93 {
    public p90(int kind) { super(kind); }
}
