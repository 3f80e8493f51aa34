package unnamed;

/** Bare stand-in for Compose's LayoutDirection. */
public enum LayoutMode { Ltr }
