package unnamed;

/** Bare stand-in for the logger a Material label warns through (kotlinx's ChannelResult box is unnamed.internal.Logger). */
public class Logger {
    public static void warn(String message) {}
}
