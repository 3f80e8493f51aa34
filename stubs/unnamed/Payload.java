package unnamed;

/** Bare stand-in for a deferred camera event payload. */
public interface Payload {}
