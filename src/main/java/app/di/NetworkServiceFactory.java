/*
 * Builds networking objects and DAOs chosen by an index fixed at construction. Index 0 assembles a
 * Retrofit client for PtApi whose OkHttp client runs an auth interceptor over a token holder
 * wrapping the stored credentials. Index 5 builds a Picasso image loader backed by OkHttp, and
 * every other index returns a DAO read from the database after a null check. dependencyProvider
 * must yield what the chosen branch casts to: the credentials store for 0, a Context for 5 and the
 * database otherwise. The server address comes from the static baseUrl, read afresh each time
 * index 0 builds a client.
 */
package app.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import javax.inject.Provider;

import net.jalvovel.pt.db.JalvovelPTDatabase;

import app.api.AuthInterceptor;
import app.api.PtApi;
import app.api.TokenHolder;
import app.dao.ChatDaoContract;
import app.dao.ClientPassDao;
import app.dao.EnrolDao;
import app.dao.InfoDao;
import app.dao.SyncCalEventDao;
import app.dao.VisitDao;
import app.data.AuthTokenStore;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkServiceFactory implements Provider {
    public final int providerIndex;
    public final AppModule module;
    public final Provider dependencyProvider;

    /**
     * providerIndex selects the branch in get and must agree with what dependencyProvider yields,
     * since get casts without checking; module is stored but not read by get.
     */
    public NetworkServiceFactory(AppModule module, Provider dependencyProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * The server's base URL: the system property "pt.api.baseUrl", else the server replacement on
     * this machine.
     */
    public static String baseUrl() {
        return System.getProperty("pt.api.baseUrl", "http://127.0.0.1:8080/");
    }

    @Override
    public Object get() {
        // Index 0 expects the credentials store, 5 a Context, and every other index the database;
        // a wrong pairing throws ClassCastException at the cast.
        switch (this.providerIndex) {
            case 0: {
                AuthTokenStore credentialsStorage = (AuthTokenStore)this.dependencyProvider.get();
                // The token holder wraps the credentials store and is handed only to the
                // interceptor, so every request made through this client's PtApi passes through
                // AuthInterceptor.
                TokenHolder tokenHolder = new TokenHolder(credentialsStorage);
                // Every call builds a new OkHttpClient and Retrofit, so cache the result upstream
                // if one API instance should be shared. Retrofit tries converter factories in the
                // order added, and the JSON converter accepts every type, so the scalar converter
                // comes first and takes String and primitive results; JSON gets the rest.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        // Callbacks on the main thread, as Retrofit does on a device.
                        .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .client(new OkHttpClient.Builder()
                                .addInterceptor(new AuthInterceptor(tokenHolder))
                                .build())
                        .build();
                // Retrofit.create returns a proxy whose PtApi methods become HTTP calls against
                // baseUrl through the client built above.
                return retrofit.create(PtApi.class);
            }
            case 1: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                ChatDaoContract dao = database.chatDao();
                // A null DAO throws NullPointerException with this message here instead of
                // reaching the consumer.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 2: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                ClientPassDao dao = database.clientPassDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 3: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                EnrolDao dao = database.enrolDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 4: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                InfoDao dao = database.infoDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 5: {
                // A new Picasso instance is built on every call, with an OkHttp3Downloader on the
                // same Context as its downloader.
                Context context = (Context)this.dependencyProvider.get();
                return new Picasso.Builder(context)
                        .downloader(new OkHttp3Downloader(context))
                        .build();
            }
            case 6: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                SyncCalEventDao dao = database.syncCalEventDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            // Index 7 and any other index not matched above, negatives included, return the visit
            // DAO.
            default: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                VisitDao dao = database.visitDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
        }
    }
}
