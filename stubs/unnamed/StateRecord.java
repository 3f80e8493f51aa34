package unnamed;

/** Bare stand-in for a Compose text style with its copy function. */
public class StateRecord {
    public static StateRecord DEFAULT;
    public static StateRecord create(StateRecord base, long a, long b, Object c, Object d, long e, long f, StateSpec spec, int mask) { return null; }
}
