/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed,
 * which is found by reflection once. Also supplies a fallback random source. The nested holder
 * resolves the method the first time it is used. After that, each addSuppressed call costs one
 * reflective invoke, and the call does nothing if no match was found.
 */
package app.util;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressionHelper {

    public static final class AddSuppressedHolder {
        /**
         * Null when Throwable has no public addSuppressed method with a single Throwable
         * parameter.
         */
        public static final Method addSuppressedMethod;

        static {
            Method[] methodArr = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methodArr, "throwableMethods");
            int length = methodArr.length;
            Method method = null;
            for (int index = 0; index < length; index++) {
                Method candidate = methodArr[index];
                Intrinsics.checkNotNullExpressionValue(candidate, "it");
                boolean matches = false;
                // A match needs the name addSuppressed and exactly one parameter of type
                // Throwable; methods with other signatures are skipped.
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    Object parameterType = null;
                    // parameterType stays null when there are zero parameters or several, so the
                    // areEqual check fails for those.
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    matches = Intrinsics.areEqual(parameterType, Throwable.class);
                }
                if (matches) {
                    method = candidate;
                    // The first match wins and the scan stops.
                    break;
                }
            }
            addSuppressedMethod = method;
            // getSuppressed is looked up as well; the result is not kept
            for (Method other : methodArr) {
                Intrinsics.checkNotNullExpressionValue(other, "it");
                if (Intrinsics.areEqual(other.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                // cause receives exception as a suppressed entry; with a null method the call does
                // nothing.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown as it is, so an exception raised inside addSuppressed
            // arrives wrapped in InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    public Random createDelegate() {
        // Returns a new instance on every call.
        return new FallbackThreadLocalRandom();
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
