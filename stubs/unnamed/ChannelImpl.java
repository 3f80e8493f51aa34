package unnamed;

/** Bare stand-in for kotlinx.coroutines' BufferedChannel (its undelivered-element callback). */
public class ChannelImpl {
    public Object onUndelivered;
}
