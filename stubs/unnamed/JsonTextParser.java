package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Stand-in for Gson's JsonParser.parseString; a JSON object comes back as a JsonObjectNode. */
public final class JsonTextParser {

    private JsonTextParser() {
    }

    public static JsonValueNode parse(String json) {
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? new JsonObjectNode(element.getAsJsonObject()) : new JsonValueNode(element);
    }
}
