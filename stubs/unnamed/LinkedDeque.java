package unnamed;

/** Stand-in for kotlin's ArrayDeque: a plain deque. */
public class LinkedDeque extends java.util.ArrayDeque<Object> {
}
