package unnamed;

/** Stand-in: kotlin's Function3 under a readable name, another name of {@link tr0}. */
public interface TriFunction extends tr0 {
    Object invoke(Object first, Object second, Object third);

    default Object e(Object first, Object second, Object third) { return invoke(first, second, third); }
}
