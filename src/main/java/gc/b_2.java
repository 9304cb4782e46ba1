/*
 * Declares a cloneable call whose g returns z_2 and may throw IOException.
 */
package gc;

import java.io.IOException;

public interface b_2<T> extends Cloneable {
   void V(d_2<T> callback);

   void cancel();

   z_2<T> g() throws IOException;

   okhttp3.Request h();

   boolean k();

   b_2<T> l();
}
