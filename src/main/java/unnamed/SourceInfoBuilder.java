/*
 * Abstract builder that walks a tree of SourceInfo nodes and records SourceEntry values into its
 * children list. Subclasses supply path binding, apply, commit, effect creation and reset.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SourceInfoBuilder {
    public final Object children;

    /**
     * An argument of 1 makes children a plain Object; any other argument makes it an ArrayList.
     * addEntry casts children to ArrayList, so it only works on builders of the second form.
     */
    public SourceInfoBuilder(int i) {
        switch (i) {
            case 1:
                this.children = new Object();
                return;
            default:
                this.children = new ArrayList();
                return;
        }
    }

    public abstract void bindPath(Path path);

    /**
     * Depth-first search for obj. A node with no children list counts as a match and records an
     * entry for i. A ListItem matches only when it is the same instance as obj. A nested
     * SourceInfo matches when its subtree does, and each enclosing level then records an entry
     * with 0 on the way back up. Any other child type calls fail and returns false.
     */
    public boolean containsChild(int i, SourceInfo sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.children;
        if (arrayList == null) {
            addEntry(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Object obj2 = arrayList.get(index);
            if (obj2 instanceof ListItem) {
                if (obj2 == obj) {
                    addEntry(0, sourceInfo, (ListItem) obj2);
                    return true;
                }
            } else if (!(obj2 instanceof SourceInfo)) {
                CoroutineErrors.fail(obj2, "Unexpected child source info ");
                return false;
            } else if (containsChild(i, (SourceInfo) obj2, obj)) {
                addEntry(0, sourceInfo, (SourceInfo) obj2);
                return true;
            }
        }
        return false;
    }

    /**
     * Appends a SourceEntry built from i alone; sourceInfo and obj are not stored in it.
     */
    public void addEntry(int i, SourceInfo sourceInfo, Object obj) {
        SourceEntry sourceEntry = new SourceEntry(i, null, null);
        ((ArrayList) this.children).add(sourceEntry);
    }

    /**
     * Records an entry for i only when obj equals EmptyMarker.INSTANCE.
     */
    public void addIfMatches(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        if (Equality.areEqual(obj, EmptyMarker.INSTANCE)) {
            addEntry(i, sourceInfo, null);
        }
    }

    public abstract void apply(ResourceReleaser releaser);

    public abstract void commit();

    public abstract ContinuationMarker createEffect(ResourceReleaser releaser);

    public abstract void reset();
}
