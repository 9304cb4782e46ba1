/*
 * Wraps a call as a CompletableFuture. Only cancel(true) also cancels the wrapped call.
 */
package gc;

import java.util.concurrent.CompletableFuture;

public class e extends CompletableFuture<Object> {
   public final b_2 s;

   public e(retrofit2.CallAdapter adapter, b_2 call) {
      this.s = call;
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      if(mayInterruptIfRunning) {
         this.s.cancel();
      }

      return super.cancel(mayInterruptIfRunning);
   }
}
