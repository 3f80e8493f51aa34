package unnamed;

/** Bare stand-in for a Compose layout node value. */
public class nk {

    public long a(long offset, long size, a91 direction) { return 0L; }
}
