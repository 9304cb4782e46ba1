package json;

import internal.ObjectMap;

/**
 * A class representing an object type in Json. An object consists of name-value pairs
 * where names are strings, and values are any other type of {@link JsonElement}. This
 * allows for a creating a tree of JsonElements.
 */
public final class JsonObject extends JsonElement {
  public final ObjectMap<String, JsonElement> members = new ObjectMap<String, JsonElement>();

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
}
