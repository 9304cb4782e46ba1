package gc;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class e0_2 implements SkipCallbackExecutor {
   /**
    * A shared instance of annotation SkipCallbackExecutor. As the Annotation contract requires for
    * a member-less type, it equals any SkipCallbackExecutor instance and hashes to 0.
    */
   public static final SkipCallbackExecutor a = new e0_2();

   @Override
   public Class<? extends Annotation> annotationType() {
      return SkipCallbackExecutor.class;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof SkipCallbackExecutor;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // Produces "@" followed by the annotation's class name and "()".
      StringBuilder builder = new StringBuilder("@");
      builder.append(SkipCallbackExecutor.class.getName());
      builder.append("()");
      return builder.toString();
   }
}
