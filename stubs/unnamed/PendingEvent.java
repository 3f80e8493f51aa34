package unnamed;

/** Bare stand-in for a pending event. */
public class PendingEvent {
}
