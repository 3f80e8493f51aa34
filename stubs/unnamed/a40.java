package unnamed;

/** Stand-in for Compose's UI locals (l haptics; the text-field locals have no value). */
public class a40 {
    public static final LocalKey f = new LocalKey(c -> null), h = new LocalKey(c -> null), i = new LocalKey(c -> null),
            k = new LocalKey(c -> null), q = new LocalKey(c -> null), r = new LocalKey(c -> null), u = new LocalKey(c -> null),
            l = new LocalKey(c -> new fw0());
}
