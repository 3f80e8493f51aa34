package unnamed;

/** Stand-in: kotlinx.coroutines' CoroutineStart under another name. */
public class CoroutineStartMode {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
}
