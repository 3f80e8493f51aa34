package unnamed;

/** Bare stand-in for the Recomposer's runner-job completion handler. */
public class RecomposerCompletionHandler {
    public RecomposerCompletionHandler(int kind, Recomposer recomposer, Throwable cause) {}
}
