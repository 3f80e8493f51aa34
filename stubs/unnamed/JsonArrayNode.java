package unnamed;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Gson's JsonArray; elements is its list of values. */
public final class JsonArrayNode extends JsonValueNode {
    public final List<JsonValueNode> elements = new ArrayList<>();

    public JsonArrayNode() {
        super(new JsonArray());
    }

    public void add(JsonValueNode value) {
        elements.add(value);
        ((JsonArray) element).add(value.element);
    }

    public void add(String value) {
        add(new JsonPrimitiveNode(value));
    }
}
