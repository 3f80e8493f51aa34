package unnamed;

/** Stand-in for Compose's Android locals: {@code a} LocalConfiguration, {@code b} LocalContext. */
public final class d7 {
    public static final LocalKey a = new LocalKey(c -> c.context().getResources().getConfiguration());
    public static final LocalKey b = new LocalKey(vs0::context);
}
