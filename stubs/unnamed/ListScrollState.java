package unnamed;

/** Bare stand-in for Compose's LazyListState. */
public class ListScrollState {
}
