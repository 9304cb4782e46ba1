package json;

import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

/**
 * A class representing an object type in Json. An object consists of name-value pairs
 * where names are strings, and values are any other type of {@link JsonElement}. This
 * allows for a creating a tree of JsonElements.
 */
public final class JsonObject extends JsonElement {
  public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<String, JsonElement>();

  /**
   * Objects are equal when their member maps are equal, and hashCode uses the same map, so equal
   * objects hash alike.
   */
  @Override public boolean equals(Object that) {
    return that == this || that instanceof JsonObject
        && ((JsonObject) that).members.equals(this.members);
  }

  @Override public int hashCode() {
    return members.hashCode();
  }

  @Override public JsonObject deepCopy() {
    JsonObject result = new JsonObject();
    for (Map.Entry<String, JsonElement> entry : members.entrySet()) {
      result.members.put(entry.getKey(), entry.getValue().deepCopy());
    }
    return result;
  }
}
