/*
 * Captures a full generic type at runtime in the Gson style. An anonymous subclass such as new
 * TypeCapture<List<String>>() {} exposes List<String> through its generic superclass, or a Type
 * can be passed in directly. Both constructors canonicalize the type, derive its raw class and
 * cache its hash, so equals, hashCode and toString work on the canonical form.
 */
package util.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeCapture<T> {

  public final Type type;

  public final int typeHash;
  public final Class<? super T> rawType;

  public TypeCapture() {
    final Type superclass = this.getClass().getGenericSuperclass();
    // A direct new TypeCapture() has the plain class Object as superclass, so there is no type
    // argument to read.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    this.type = $Gson$Types.canonicalize(
        ((ParameterizedType) superclass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.typeHash = this.type.hashCode();
  }

  public final boolean equals(final Object o) {
    return (o instanceof TypeCapture) && $Gson$Types.equals(this.type,
        ((TypeCapture<?>) o).type);
  }

  public final int hashCode() {
    return this.typeHash;
  }

  public final String toString() {
    return $Gson$Types.typeToString(this.type);
  }

  public TypeCapture(final Type type) {
    this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.typeHash = this.type.hashCode();
  }
}
