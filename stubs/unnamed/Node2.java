package unnamed;

/** Stand-in: another name of the event source, see {@link Player}. */
public interface Node2 extends Player {}
