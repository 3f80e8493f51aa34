/*
 * Wraps a HashObjectMap whose values are either one element or an ObjectList of elements. popFirst
 * takes a single element out of the entry under the null key, and toList flattens all values into
 * one ObjectList.
 */
package unnamed;

public final class MultiValueMap {
    public final HashObjectMap map;

    public MultiValueMap(HashObjectMap map) {
        this.map = map;
    }

    /**
     * Removes and returns the last element of the null-key entry. A plain value is removed whole,
     * and an absent entry gives null.
     */
    public static final Object popFirst(HashObjectMap map) {
        Object obj = map.get(null);
        if (obj == null) {
            return null;
        }
        if (!(obj instanceof ObjectList)) {
            map.remove((Object) null);
            return obj;
        } else if (((ObjectList) obj).isEmpty()) {
            // An empty stored list is passed to CommonLambda.fail, and null is returned only if
            // that call returns.
            CommonLambda.fail("List is empty.");
            return null;
        } else {
            ObjectList list = (ObjectList) obj;
            // Example: from [a, b, c] this returns c and keeps [a, b]. From [a, b] it returns b
            // and stores a directly.
            int lastIndex = list.size - 1;
            Object element = list.get(lastIndex);
            list.removeAt(lastIndex);
            element.getClass();
            if (list.isEmpty()) {
                map.remove((Object) null);
            }
            // A single remaining value is stored directly instead of as a list
            if (list.size == 1) {
                map.set((Object) null, list.first());
            }
            return element;
        }
    }

    /**
     * Flattens the values in slot order. An empty map returns the shared ObjectLists.EMPTY rather
     * than a new list.
     */
    public static final ObjectList toList(HashObjectMap map) {
        if (map.isEmpty()) {
            ObjectList empty = ObjectLists.EMPTY;
            empty.getClass();
            return empty;
        }
        ObjectList result = new ObjectList();
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose eight slots are all empty or deleted
                if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 for each group before lastGroup and 7 at lastGroup. For group 0 with
                    // lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0. When group equals lastGroup, ~0
                    // is -1 and -1 >>> 31 is 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        // A tag byte below 128 has its high bit clear, which marks a slot that
                        // holds a value.
                        if ((255 & word) < 128) {
                            Object obj = values[(group << 3) + slot];
                            if (obj instanceof ObjectList) {
                                result.addAll((ObjectList) obj);
                            } else {
                                obj.getClass();
                                result.add(obj);
                            }
                        }
                        word >>= 8;
                        slot += 1;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group += 1;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
