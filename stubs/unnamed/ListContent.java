package unnamed;

/** Bare stand-in for a Compose content lambda over a list. */
public class ListContent {
    public ListContent(ProtocolList items, int kind) {}
}
