package unnamed;

/** Bare stand-in for Compose's LayoutDirection. */
public class a91 {}
