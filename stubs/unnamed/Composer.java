/*
 * The fields are plain values here: inserting starts true, while Compose's Composer reports
 * inserting only while new groups are being written into the slot table.
 */
package unnamed;

/** Stand-in: Compose's Composer under its readable names; each hands on to the short-named member of {@link vs0}. */
public abstract class Composer extends vs {
    public boolean inserting = true;
    public long compoundKeyHash;
    public long compositionId;

    public boolean shouldExecute(int changed, boolean execute) { return O(changed, execute); }
    public boolean shouldUpdate(int changed, boolean execute) { return O(changed, execute); }
    public void skipToGroupEnd() { R(); }
    public void startRestartGroup(int key) { X(key); }
    public ScopeUpdateRecord endRestartGroup() { return (ScopeUpdateRecord) r(); }
    public void startGroup(int key) { W(key); }
    public void startReplaceableGroup(int key) { W(key); }
    public void startReplaceGroup(int key) { W(key); }
    public void endGroup(boolean node) { p(node); }
    public void end(boolean node) { p(node); }
    public void endReplaceableGroup(boolean node) { p(node); }
    public Object rememberedValue() { return L(); }
    public Object nextSlot() { return L(); }
    public void updateRememberedValue(Object value) { g0(value); }
    public void updateValue(Object value) { g0(value); }
    public boolean changed(Object value) { return f(value); }
    public boolean changed(boolean value) { return g(value); }
    public boolean changed(int value) { return d(value); }
    public boolean changed(float value) { return c(value); }
    public boolean changed(long value) { return e(value); }
    public boolean changedInt(int value) { return d(value); }
    public boolean changedFlag(boolean value) { return g(value); }
    public boolean changedInstance(Object value) { return h(value); }
    public Object consume(Object local) { return j(local); }
    public my1 getCurrentCompositionLocalMap() { return l(); }
    public my1 currentCompositionLocalMap() { return l(); }
    public my1 currentLocalMap() { return l(); }
    public my1 currentLocals() { return l(); }
    public my1 currentRequest() { return l(); }
    public void startReusableNode() { Z(); }
    public void startNode() { Z(); }
    public void createNode(Object factory) { k(factory); }
    public void useNode() { j0(); }
    public void startDefaults() { T(); }
    public void endDefaults() { q(); }
    public boolean getDefaultsInvalid() { return y(); }

    /** The composer's effect context (read by the ripple, bare). */
    public EffectContext coroutineContext;
}
