package app.network.retrofit;

import retrofit2.Call;

/**
 * retrofit2.Callback under the app's spelling, with the app's Response.
 */
public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
