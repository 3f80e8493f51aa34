package unnamed;

/** Stand-in: a no-argument value provider (kotlin's Function0), another name of {@link cr0}. */
public interface ValueProvider extends cr0 {
    Object get();

    default Object invoke() { return get(); }
}
