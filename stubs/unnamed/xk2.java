package unnamed;

/** Bare stand-in for Compose's SheetValue. */
public enum xk2 { Hidden, Expanded, PartiallyExpanded }
