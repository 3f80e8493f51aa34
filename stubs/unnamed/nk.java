package unnamed;

/** Bare stand-in for a Compose layout node value. */
public class nk {}
