package unnamed;

import java.util.List;

/** Bare stand-in for kotlinx.collections.immutable's PersistentList.Builder. */
public interface ItemsBuilder {
    List subList(int from, int to);
    PersistentItems build();
}
