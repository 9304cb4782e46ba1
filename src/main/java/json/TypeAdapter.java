package json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Converts one Java type to and from the JSON stream. Null handling is left to implementations
 * unless NullSafeTypeAdapter wraps them.
 */
public abstract class TypeAdapter<T> {

    public abstract void write(JsonWriter out, T value);

    public abstract T read(JsonReader in);
}
