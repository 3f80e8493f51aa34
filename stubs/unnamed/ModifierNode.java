package unnamed;

/** Stand-in: Compose's Modifier.Node under its readable name, a {@link uk1}. */
public class ModifierNode extends uk1 {

    public int aggregateMask, kindMask;
    public ModifierNode next;
    public boolean attached;
}
