package unnamed;

/** Bare stand-in for Compose's selection handle. */
public enum DragHandle {
    Cursor, SelectionStart, SelectionEnd
}
