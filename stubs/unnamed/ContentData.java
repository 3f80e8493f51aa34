package unnamed;

/** Bare stand-in for a Material section's data. */
public class ContentData {
}
