/*
 * Produces a TypeAdapter for a captured type using the given Gson instance.
 */
package json;

import com.google.gson.Gson;

import util.typetoken.TypeCapture;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeCapture<T> type);
}
