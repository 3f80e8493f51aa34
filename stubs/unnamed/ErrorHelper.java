package unnamed;

/** Bare stand-in for the index-error helper of Compose's SnapshotStateList. */
public class ErrorHelper {
    public static void throwIndexError(String message) {}
}
