package unnamed;

/** Stand-in: a type of Compose's layout-node constructor ({@link NodeFactory}). */
public interface ComposeFactory {
}
