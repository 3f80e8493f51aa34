package unnamed;

/** Bare stand-in for emoji2's FontRequestMetadataLoader. */
public class rp0 {
    public rp0(android.content.Context context, qp0 request) {}
}
