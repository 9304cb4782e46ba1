package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Interface for Json serialization.
 */
public interface JsonSerializer<T> {

  /**
   * Converts the given object to a JsonElement.
   *
   * @param src the object that needs to be converted to Json.
   * @param typeOfSrc the actual type of the source object.
   * @return a JsonElement corresponding to the specified object.
   */
  JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
