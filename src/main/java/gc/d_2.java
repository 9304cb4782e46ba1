package gc;

/**
 * Retrofit's Callback under the name the code uses: a = onResponse, b = onFailure.
 */
public interface d_2<T> {
   void a(b_2<T> call, z_2<T> response);

   void b(b_2<T> call, Throwable t);
}
