package unnamed;

/** Stand-in: a two-argument function (kotlin's Function2), another name of {@link sr0}; invoke is h. */
public interface TwoArgFunction extends sr0 {
    Object invoke(Object first, Object second);

    default Object h(Object first, Object second) { return invoke(first, second); }
}
