package unnamed;

/** Bare stand-in for kotlinx.coroutines' channel symbols. */
public class ChannelSymbols {
    public static final Object noElement = new Object();
}
