package unnamed;

/** Stand-in: a no-argument function (kotlin's Function0), another name of {@link cr0}. */
public interface ClickHandler extends cr0 {
    Object invoke();
}
