package unnamed;

/** Bare stand-in for Compose's ColumnScope. */
public class ColumnBlockScope {}
