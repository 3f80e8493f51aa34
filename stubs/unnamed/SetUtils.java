package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for kotlin.collections' Set.plus / Set.minus of one element (a new ordered set). */
public final class SetUtils {

    private SetUtils() {
    }

    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
