package unnamed;

/** Bare stand-in for a list entry. */
public class ListEntry {
}
