package unnamed;

/** Bare stand-in for a no-argument function (kotlin's Function0). */
public interface ClickHandler {
    Object invoke();
}
