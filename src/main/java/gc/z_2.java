package gc;

/**
 * Retrofit's Response under the name the code uses: a() = isSuccessful(), field b = body.
 */
public class z_2<T> extends app.network.retrofit.Response<T> {
   public final T b;

   public z_2(retrofit2.Response<T> response) {
      super(response);
      this.b = response.body();
   }

   public final boolean a() {
      return isSuccessful();
   }
}
