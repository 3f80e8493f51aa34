package unnamed;

/** Bare stand-in for a Compose state spilled by a suspend state machine. */
public interface ComposeStateHolder {}
