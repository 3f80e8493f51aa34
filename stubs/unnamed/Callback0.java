package unnamed;

/** Stand-in: kotlin's Function0 under a readable name, another name of {@link cr0}. */
public interface Callback0 extends cr0 {
}
