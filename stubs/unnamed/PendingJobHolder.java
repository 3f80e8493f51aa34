package unnamed;

/** Bare stand-in for a holder of the job in progress. */
public class PendingJobHolder {
    public Object currentJob;
}
