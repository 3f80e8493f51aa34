package unnamed;

/** Stand-in: another name of Compose's Density, see {@link Density}. */
public interface ScopeOwner extends Density {}
