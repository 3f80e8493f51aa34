package unnamed;

/** Bare stand-in for Compose's Anchor. */
public class ListItem {}
