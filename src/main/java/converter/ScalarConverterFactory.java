/*
 * Chooses converters for scalar types inside the app's Retrofit-based networking. a() supplies a
 * converter that produces e0_2 values, and b() supplies one that reads g0_2 values. For String,
 * the primitives and their wrappers, a() returns the shared TextBodyConverter, while b() returns
 * one prebuilt converter per type family, shared by a primitive and its wrapper. Any other type
 * gives null, meaning this factory declines it.
 */
package converter;

import app.network.retrofit.b0_2;
import app.network.retrofit.j_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import ob.e0_2;
import ob.g0_2;

import v1.k_2;

import mediacapture.e;
import mediacapture.f_2;

import z1.d_2;

/**
 * A converter factory to handle converting various scalars types like simple types or
 * string.
 */
public final class ScalarConverterFactory extends j_2.a_2 {

    @Nullable
    @Override
    public j_2<?, e0_2> a(
            java.lang.reflect.Type type,
            java.lang.annotation.Annotation[] annotations,
            java.lang.annotation.Annotation[] annotations_2,
            b0_2 retrofit
    ) {
        // Matching is by exact Type identity, so subclasses and parameterized types never match.
        if (type == String.class || type == boolean.class || type == Boolean.class ||
                type == byte.class || type == Byte.class || type == char.class ||
                type == Character.class || type == double.class || type == Double.class ||
                type == float.class || type == Float.class || type == int.class ||
                type == Integer.class || type == long.class || type == long.class ||
                type == Long.class || type == short.class || type == Short.class) {
            // Every listed type is sent the same way, as its String.valueOf text.
            return converter.TextBodyConverter.INSTANCE;
        }
        return null;
    }

    @Nullable
    @Override
    public j_2<g0_2, ?> b(
            java.lang.reflect.Type type,
            java.lang.annotation.Annotation[] annotations,
            b0_2 retrofit
    ) {
        // Example: int.class and Integer.class both reach d_2.t, whereas a type such as List falls
        // through to null.
        if (type == String.class) {
            return d4.a_2.z;
        }
        if (type == Boolean.class || type == boolean.class) {
            return r1.b_2.x;
        }
        if (type == Byte.class || type == byte.class) {
            return f_2.u;
        }
        if (type == Character.class || type == char.class) {
            return t1.d_2.v;
        }
        if (type == Double.class || type == double.class) {
            return y5.e.u;
        }
        if (type == Float.class || type == float.class) {
            return k_2.x;
        }
        if (type == Integer.class || type == int.class) {
            return d_2.t;
        }
        if (type == Long.class || type == long.class) {
            return e.v;
        }
        if (type == Short.class || type == short.class) {
            return b2.a_2.E;
        }
        return null;
    }
}
