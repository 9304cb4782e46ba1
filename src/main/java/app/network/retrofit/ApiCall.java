package app.network.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import gc.b_2;
import gc.d_2;
import gc.z_2;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The call type PtApi returns: a retrofit2.Call under the spellings the code uses (g / execute,
 * V / enqueue). Factory is the CallAdapter.Factory that lets Retrofit return it.
 */
public final class ApiCall<T> implements b_2<T> {
    public final Call<T> call;
    /** Retrofit's callback executor (the main thread on Android), or null to call back directly. */
    public final Executor callbackExecutor;

    public ApiCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public z_2<T> g() throws IOException {
        return new z_2<>(call.execute());
    }

    public Response<T> execute() throws IOException {
        return g();
    }

    @Override
    public void V(final d_2<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, retrofit2.Response<T> response) {
                deliver(() -> callback.a(ApiCall.this, new z_2<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                deliver(() -> callback.b(ApiCall.this, t));
            }
        });
    }

    public void V(final Callback<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, retrofit2.Response<T> response) {
                deliver(() -> callback.onResponse(c, new z_2<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                deliver(() -> callback.onFailure(c, t));
            }
        });
    }

    private void deliver(Runnable runnable) {
        if (callbackExecutor == null) {
            runnable.run();
        } else {
            callbackExecutor.execute(runnable);
        }
    }

    public void enqueue(Callback<T> callback) {
        V(callback);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public Request h() {
        return call.request();
    }

    @Override
    public boolean k() {
        return call.isCanceled();
    }

    @Override
    public ApiCall<T> l() {
        return new ApiCall<>(call.clone(), callbackExecutor);
    }

    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public ApiCall<T> clone() {
        return l();
    }

    public static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            final Executor callbackExecutor = retrofit.callbackExecutor();
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call, callbackExecutor);
                }
            };
        }
    }
}
