package unnamed;

/** Stand-in: another name of kotlin.Result.Failure ({@link Failure}). */
public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
