package unnamed;

/** Bare stand-in for Compose's ParentDataModifierNode. */
public interface bx1 {
    Object v0(Object parentData);
}
