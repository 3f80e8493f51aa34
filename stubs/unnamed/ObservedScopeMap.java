package unnamed;

/** Bare stand-in for SnapshotStateObserver's ObservedScopeMap. */
public class ObservedScopeMap {
    public Object currentScope;
    public int currentToken;
    public ReadCountMap currentScopeReads;
    public HashObjectMap scopeToValues;

    /**
     * Records nothing here, unlike SnapshotStateObserver's.
     */
    public void recordRead(Object value, int token, Object scope, ReadCountMap reads) {}
}
