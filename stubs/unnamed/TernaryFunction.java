package unnamed;

/** Stand-in: Kotlin's Function3 under another name ({@link tr0}); its implementers write invoke. */
public interface TernaryFunction extends tr0 {
    Object invoke(Object first, Object second, Object third);

    default Object e(Object first, Object second, Object third) { return invoke(first, second, third); }
}
