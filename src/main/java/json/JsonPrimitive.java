package json;

import java.math.BigInteger;

import com.google.gson.JsonElement;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

/**
 * This class represents a Json primitive. Primitive types are:
 *
 * <ul>
 *   <li> Numbers: Java {@code int}, {@code short}, {@code byte}, {@code long}, {@code double} and
 *   {@code float}
 *   <li> Standard wrappers of the primitive types mentioned above
 *   <li> Strings
 *   <li> {@code char} and its Java wrapper: Json does not distinguish between a character and
 *   string of length 1. We internally treat both as simply string.
 *   <li> Boolean
 * </ul>
 *
 * <p>This class provides type safety of Json primitives by enforcing the above list.
 */
public final class JsonPrimitive extends JsonElement {
  /**
   * setValue checks these only after Number, String and Character are handled. A boxed value's
   * class never matches a primitive class entry, so of the rest only Boolean passes.
   */
  public static final Class<?>[] PRIMITIVE_TYPES = {
    int.class, long.class, short.class, float.class, double.class, byte.class,
    boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class,
    Double.class, Byte.class, Boolean.class, Character.class
  };

  public Object value; // either a Number, Boolean or String.

  /**
   * Create a JsonPrimitive using the specified Boolean object.
   */
  public JsonPrimitive(Boolean bool) {
    setValue(bool);
  }

  /**
   * Create a JsonPrimitive using the specified Number object.
   */
  public JsonPrimitive(Number number) {
    setValue(number);
  }

  /**
   * Create a JsonPrimitive using the specified String object.
   */
  public JsonPrimitive(String string) {
    setValue(string);
  }

  /**
   * True only for BigInteger, Long, Integer, Short and Byte. Floats, doubles, other Number types
   * and digit strings are not integral.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger
          || number instanceof Long || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  /**
   * Returns this primitive as a boolean.
   *
   * @return the boolean value, or the string value parsed as a boolean.
   */
  public boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    // Check to see if the user expected a String here.
    // If so, parse the String as a boolean
    return Boolean.parseBoolean(getAsString());
  }

  /**
   * Convenience method to obtain this primitive as a Number.  If this primitive is
   * a String, a Number wrapping that string is constructed.
   *
   * @return a Number object representing this primitive object
   */
  public Number getAsNumber() {
    // A String value is wrapped rather than converted. Any other value is cast, so a Boolean value
    // throws ClassCastException here.
    return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
  }

  /**
   * Convenience method to get this object as a String object.
   *
   * @return get a string representation of this primitive.
   */
  public String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral values compare as longs, so Integer 1 equals Long 1.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Other number pairs compare as doubles, so Integer 1 equals Double 1.0, and NaN equals NaN.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // a is equal to b, if a and b are both NAN or a == b
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Strings and Booleans use their own equals, so the string "1" never equals the number 1.
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }

    // Follows equals: integral values hash their long folded to 32 bits, so Integer 1 and Long 1
    // both hash to 1.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // Other numbers fold their double bits the same way Double.hashCode does.
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  /** Primitives are immutable, so the copy is this one. */
  @Override
  public JsonPrimitive deepCopy() {
    return this;
  }

  /**
   * Characters become one-character strings. Numbers, Strings and Booleans are stored as they are,
   * and anything else fails the argument check. A null argument throws at getClass before the
   * check is reached.
   */
  public void setValue(Object primitive) {
    if (primitive instanceof Character) {
      // convert characters to strings since in Json, characters are represented as a single
      // character string
      char c = (Character) primitive;
      this.value = String.valueOf(c);
    } else {
      boolean validPrimitive = primitive instanceof Number;
      if (!validPrimitive) {
        if (primitive instanceof String) {
          validPrimitive = true;
        } else {
          Class<?> classOfPrimitive = primitive.getClass();
          for (Class<?> standardPrimitive : PRIMITIVE_TYPES) {
            if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
              validPrimitive = true;
              break;
            }
          }
        }
      }
      $Gson$Preconditions.checkArgument(validPrimitive);
      this.value = primitive;
    }
  }
}
