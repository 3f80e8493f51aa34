package unnamed;

/** Stand-in: kotlin's Function2 under a readable name, another name of {@link sr0}. */
public interface Callback2 extends sr0 {
    Object invoke(Object first, Object second);

    default Object h(Object first, Object second) { return invoke(first, second); }
}
