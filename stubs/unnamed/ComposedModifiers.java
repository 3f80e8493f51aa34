package unnamed;

/** Stand-in for Compose's Modifier materialize: the stand-in's modifiers need no composing. */
public final class ComposedModifiers {
    public static vk1 materialize(Object composer, vk1 modifier) { return modifier; }
}
