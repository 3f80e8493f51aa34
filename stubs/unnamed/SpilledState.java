package unnamed;

/** Bare stand-in for a value spilled by a suspend state machine. */
public class SpilledState {}
