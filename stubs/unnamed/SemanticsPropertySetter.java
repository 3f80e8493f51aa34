package unnamed;

/** Bare stand-in for the semantics setters (contentDescription); no job reads semantics. */
public final class SemanticsPropertySetter {
    public static void setDescription(SemanticsReceiver receiver, String description) {
    }
}
