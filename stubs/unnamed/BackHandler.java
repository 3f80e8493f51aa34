package unnamed;

/** Bare stand-in for ComponentDialog's back handler. */
public interface BackHandler {
    void handleBack();
}
