/*
 * Represents JSON null as an element; all instances are equal and share one hash code, and
 * deepCopy returns the shared INSTANCE.
 */
package json;

import com.google.gson.JsonElement;

public final class JsonNull extends JsonElement {
   public static final JsonNull INSTANCE = new JsonNull();

   @Deprecated
   public JsonNull() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof JsonNull;
   }

   @Override
   public int hashCode() {
      return JsonNull.class.hashCode();
   }

   @Override
   public JsonNull deepCopy() {
      return INSTANCE;
   }
}
