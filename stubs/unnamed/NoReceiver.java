package unnamed;

/** Bare stand-in for kotlin's CallableReference.NoReceiver. */
public class NoReceiver {
    public static final NoReceiver INSTANCE = new NoReceiver();
}
