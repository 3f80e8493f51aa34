package unnamed;

/** Bare stand-in for a Compose coroutine lambda. */
public class kf2 {
    public kf2(lf2 adapter, float total, float remaining, Object completion) {}
}
