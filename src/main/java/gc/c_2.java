/*
 * Declares an adapter from a b_2 call to T, with a factory whose a may return null.
 */
package gc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface c_2<R, T> {
   Type a();

   T b(b_2<R> call);

   abstract class a_2 {
      @Nullable
      public abstract c_2<?, ?> a(Type type, Annotation[] annotations, retrofit2.Retrofit loader);
   }
}
