package unnamed;

/** Stand-in: Compose's SaveableStateHolder under another name ({@link fd2}). */
public interface ScopeHolder extends fd2 {
}
