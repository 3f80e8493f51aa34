package unnamed;

/** Bare stand-in for a Material list item's state. */
public class ItemState {
}
