/*
 * Supplies converters for request and response bodies. Method a returns the pass-through b_2 for
 * any type whose f0_2.f result is a subtype of ob.e0_2. Method b covers ob.g0_2, Void and c9.k_2,
 * and returns null for every other type.
 */
package gc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import ob.g0_2;

public final class a_2 extends j_2.a_2 {
   /**
    * Cleared once loading c9.k_2 raises NoClassDefFoundError, so later calls skip that comparison.
    */
   public boolean a = true;

   @Override
   @Nullable
   public j_2<?, ob.e0_2> a(Type type, Annotation[] annotations, Annotation[] otherAnnotations, b0_2 loader) {
      return ob.e0_2.class.isAssignableFrom(f0_2.f(type)) ? b_2.s : null;
   }

   @Override
   @Nullable
   public j_2<g0_2, ?> b(Type type, Annotation[] annotations, b0_2 loader) {
      if(type == g0_2.class) {
         // With a jc.w_2 annotation, the body is handed back unread by c_2. Otherwise a_3 converts
         // it with f0_2.a and closes it.
         return f0_2.i(annotations, jc.w_2.class) ? c_2.s : a_3.s;
      } else if(type == Void.class) {
         // Void results are not read: f_2 closes the body and returns null.
         return f_2.s;
      } else {
         if(this.a) {
            try {
               if(type == c9.k_2.class) {
                  return e.s;
               }
            } catch (NoClassDefFoundError ignored) {
               // The class is missing at runtime; stop checking for it
               this.a = false;
            }
         }

         return null;
      }
   }

   public static final class a_3 implements j_2 {
      public static final a_3 s = new a_3();

      @Override
      public Object e(Object value) {
         g0_2 body = (g0_2) value;
         // The finally closes the body even when f0_2.a throws.
         try {
            return f0_2.a(body);
         } finally {
            body.close();
         }
      }
   }

   public static final class e implements j_2 {
      public static final e s = new e();

      @Override
      public Object e(Object value) {
         ((g0_2) value).close();
         return c9.k_2.a;
      }
   }

   public static final class c_2 implements j_2 {
      public static final c_2 s = new c_2();

      @Override
      public Object e(Object value) {
         return (g0_2) value;
      }
   }

   public static final class b_2 implements j_2 {
      public static final b_2 s = new b_2();

      @Override
      public Object e(Object value) {
         return (ob.e0_2) value;
      }
   }

   public static final class d_2 implements j_2 {
      public static final d_2 s = new d_2();

      @Override
      public Object e(Object value) {
         return value.toString();
      }
   }

   public static final class f_2 implements j_2 {
      public static final f_2 s = new f_2();

      @Override
      public Object e(Object value) {
         ((g0_2) value).close();
         return null;
      }
   }
}
