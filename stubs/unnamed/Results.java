package unnamed;

/** Stand-in for kotlin.Result.exceptionOrNull on a value that runCatching returned. */
public final class Results {

    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
