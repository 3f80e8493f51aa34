package unnamed;

/** Bare stand-in for Compose's FocusState values. */
public enum FocusStatus { Active, ActiveParent, Captured, Inactive }
