package unnamed;

/** Bare stand-in for a checked failure of Gson's reflective field read. */
public class ReadFailure extends Exception {}
