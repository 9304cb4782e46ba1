package app.reflect;

/** kotlin.reflect.KClass under the name the code uses. */
public interface KotlinClass<T> extends kotlin.reflect.KClass<T> {
}
