package unnamed;

/** Bare stand-in for Compose's Recomposer: the fields its shutdown touches. */
public class Recomposer {
    public final Object stateLock = new Object();
    public JobHandle runnerJob;
    public ObservableState state;
    public Object workContinuation;
    public Throwable closeCause;
}
