package unnamed;

import com.google.gson.JsonElement;

/** Stand-in for Gson's JsonElement under the name the code gives it: wraps a Gson element. */
public class JsonValueNode {
    public final JsonElement element;

    public JsonValueNode(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
