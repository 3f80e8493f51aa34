package unnamed;

/** Stand-in: Kotlin's Function2 under another name ({@link sr0}); its implementers write invoke. */
public interface BinaryFunction extends sr0 {
    Object invoke(Object first, Object second);

    default Object h(Object first, Object second) { return invoke(first, second); }
}
