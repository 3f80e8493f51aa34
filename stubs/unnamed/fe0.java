package unnamed;

/** Bare stand-in for Compose's layout node info. */
public class fe0 {
    public uk1 U;
    public long k0;
}
