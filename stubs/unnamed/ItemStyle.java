package unnamed;

/** Bare stand-in for a Material list item's style. */
public class ItemStyle {
}
