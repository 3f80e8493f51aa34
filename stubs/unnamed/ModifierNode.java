package unnamed;

/** Stand-in: Compose's Modifier.Node under its readable name, a {@link uk1}. */
public class ModifierNode extends uk1 {}
