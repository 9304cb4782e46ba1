package gc;

import java.lang.annotation.Annotation;

public final class e0_2 implements d0_2 {
   /**
    * A shared instance of annotation d0_2. As the Annotation contract requires for a member-less
    * type, it equals any d0_2 instance and hashes to 0.
    */
   public static final d0_2 a = new e0_2();

   @Override
   public Class<? extends Annotation> annotationType() {
      return d0_2.class;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof d0_2;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // Produces "@" followed by the annotation's class name and "()".
      StringBuilder builder = android.support.v4.media.b_2.F("@");
      builder.append(d0_2.class.getName());
      builder.append("()");
      return builder.toString();
   }
}
