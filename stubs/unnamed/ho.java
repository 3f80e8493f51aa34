package unnamed;

/** Bare stand-in for AndroidX's CallbackToFutureAdapter.Completer. */
public class ho {}
