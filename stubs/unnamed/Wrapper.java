package unnamed;

/** Bare stand-in for a library wrapper of a density scope and a group. */
public final class Wrapper {
    public Wrapper(ScopeOwner owner, ActiveGroup group) {
    }
}
