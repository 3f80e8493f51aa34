package unnamed;

/** Stand-in: another name of Compose's RecomposeScope ({@link n62}); {@code block} is its body. */
public class ScopeUpdateRecord extends n62 {
    public sr0 block;
}
