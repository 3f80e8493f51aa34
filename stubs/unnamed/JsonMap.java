package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/** Stand-in for Gson's internal LinkedTreeMap of a JsonObject: an insertion-ordered map. */
public final class JsonMap extends LinkedHashMap<String, Object> {

    public JsonMap(boolean allowNullValues) {
    }

    @Override
    public Set entrySet() {
        return new JsonMapEntrySet(super.entrySet());
    }
}
