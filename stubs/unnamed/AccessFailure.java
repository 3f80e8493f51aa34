package unnamed;

/** Bare stand-in for Gson's JsonSyntaxException / JsonIOException. */
public class AccessFailure extends RuntimeException {
    public AccessFailure(String message) { super(message); }
    public AccessFailure(Throwable cause) { super(cause); }
}
