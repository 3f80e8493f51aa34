package unnamed;

import com.google.gson.JsonPrimitive;

/** Stand-in for Gson's JsonPrimitive of a string. */
public final class JsonPrimitiveNode extends JsonValueNode {
    public JsonPrimitiveNode(String value) {
        super(new JsonPrimitive(value));
    }
}
