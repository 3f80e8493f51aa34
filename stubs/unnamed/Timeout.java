package unnamed;

/** Bare stand-in for Okio's AsyncTimeout (onTimeout is its timedOut). */
public class Timeout {
    public void onTimeout() {}
}
