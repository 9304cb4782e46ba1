/*
 * Handles calls made on a dynamic proxy for the service class. Object's own methods run against
 * this handler. Methods that a.f accepts go to a.e. All others are resolved through d.b and
 * invoked.
 */
package gc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class a0 implements InvocationHandler {
   public final b0_2 d;
   public final Class c;
   public final w_2 a;
   public final Object[] b;

   public a0(b0_2 loader, Class service) {
      this.d = loader;
      this.c = service;
      this.a = w_2.a;
      this.b = new Object[0];
   }

   @Override
   @Nullable
   public Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
      // Methods declared on Object are handled by this handler itself
      if(method.getDeclaringClass() == Object.class) {
         return method.invoke(this, args);
      } else if(this.a.f(method)) {
         return this.a.e(method, this.c, proxy, args);
      } else {
         // A call with no arguments arrives with null args, and the shared empty array b is passed
         // instead.
         if(args == null) {
            args = this.b;
         }

         return this.d.b(method).a(args);
      }
   }
}
