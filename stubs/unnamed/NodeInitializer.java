package unnamed;

/** Stand-in: a type of the node setters of Compose's inlined Layout ({@link NodeSetter}). */
public interface NodeInitializer {
}
