package unnamed;

/** Stand-in for kotlin.Result.Failure, which runCatching keeps in place of a value. */
public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
