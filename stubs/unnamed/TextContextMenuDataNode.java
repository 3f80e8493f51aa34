package unnamed;

/** Bare stand-in for Compose's TextContextMenuDataNode. */
public class TextContextMenuDataNode implements TraversableNode {
    public Object menuData;
}
