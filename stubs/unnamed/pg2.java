package unnamed;

/** Bare stand-in for a handwriting input type. */
public enum pg2 { EditableText }
