/*
 * Picks a Kotlin reflection factory once, when the class loads, and offers helpers that map Java
 * classes to KClass objects.
 */
package app.lanvoro;

import java.util.Objects;

import app.reflect.KotlinClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class Reflection {
    public static final ReflectionFactory factory;

    static {
        // The full reflection implementation is loaded by name. Any of the listed failures leaves
        // impl null, so the basic ReflectionFactory is used instead.
        ReflectionFactory impl = null;
        try {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException exc) {
            //ignore
        }
        factory = impl == null ? new ReflectionFactory() : impl;
    }

    public static final KotlinClass[] EMPTY_ARRAY = new KotlinClass[0];

    /**
     * Always creates a new ClassReference and never uses the factory; the requireNonNull only
     * forces class initialization to have run.
     */
    public static KClass getKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        return new ClassReference(jClass);
    }

    /**
     * Delegates to Kotlin's own Reflection helper, which may return a cached instance.
     */
    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
