package unnamed;

/** Bare stand-in for Compose's SemanticsPropertyReceiver. */
public interface SemanticsReceiver {
}
