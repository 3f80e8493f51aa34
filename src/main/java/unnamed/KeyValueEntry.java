/*
 * Immutable KeyedEntry holding a key, a value and an EntryInfo. The interface exposes only the key
 * and the value; metadata is reachable only as a public field.
 */
package unnamed;

public final class KeyValueEntry implements KeyedEntry {
    public final ContinuationMarker key;
    public final ContinuationMarker value;
    public final EntryInfo metadata;

    public KeyValueEntry(ContinuationMarker key, ContinuationMarker value, EntryInfo metadata) {
        this.key = key;
        this.value = value;
        this.metadata = metadata;
    }

    @Override
    public final ContinuationMarker getValue() {
        return this.value;
    }

    @Override
    public final ContinuationMarker getKey() {
        return this.key;
    }
}
