package unnamed;

/** Bare stand-in for Gson's reflective field map of a class. */
public class FieldInfo {}
