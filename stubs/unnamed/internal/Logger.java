package unnamed.internal;

/** Bare stand-in for kotlinx.coroutines' ChannelResult box; the app's Logger is another thing. */
public class Logger {
    public Logger(Object value) {}
    public static Object unwrap(Object result) { return null; }
}
