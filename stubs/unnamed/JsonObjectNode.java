package unnamed;

import com.google.gson.JsonObject;

/** Stand-in for Gson's JsonObject (addProperty / add / deepCopy under the code's names). */
public final class JsonObjectNode extends JsonValueNode {

    public JsonObjectNode() {
        this(new JsonObject());
    }

    public JsonObjectNode(JsonObject object) {
        super(object);
    }

    public void putString(String key, String value) {
        ((JsonObject) element).addProperty(key, value);
    }

    public void putInt(String key, int value) {
        ((JsonObject) element).addProperty(key, value);
    }

    public void putBoolean(String key, boolean value) {
        ((JsonObject) element).addProperty(key, value);
    }

    public void put(String key, JsonValueNode value) {
        ((JsonObject) element).add(key, value.element);
    }

    public JsonObjectNode deepCopy() {
        return new JsonObjectNode(((JsonObject) element).deepCopy());
    }
}
