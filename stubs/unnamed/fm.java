package unnamed;

/** Bare stand-in for Compose's BringIntoViewRequester. */
public class fm {}
