package unnamed;

/** Bare stand-in for a consumer of pending events. */
public interface PendingEventSink {
    void accept(PendingEvent event);
}
