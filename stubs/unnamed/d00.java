package unnamed;

/** Bare stand-in for a Compose layer kind. */
public enum d00 { Scrim }
