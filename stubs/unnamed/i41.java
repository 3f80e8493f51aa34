package unnamed;

/** Bare stand-in for Compose's IntOffset. */
public class i41 {
    public i41(long value) {}

    public long a;
}
