/*
 * Builds a fresh local server before each test and wires the app's real network and data classes
 * to it. These are a Retrofit PtApi whose OkHttp client adds auth headers from the token store, an
 * AccessTokenManager, a DataManager and an in-memory Room database. Subclasses script the server
 * with enqueue, whose responses are served in the order queued, then read back the recorded
 * requests. Work handed to the executors runs inline on the test thread, while Retrofit callbacks
 * wait on the main looper until idleMainLooper runs them. The database and server are closed after
 * each test.
 */
package net.jalvovel.pt.net;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.google.gson.Gson;

import app.api.AuthInterceptor;
import app.api.PtApi;
import app.api.TokenHolder;
import app.data.AccessTokenManager;
import app.data.AuthTokenStore;
import app.data.DataManager;
import net.jalvovel.pt.db.JalvovelPTDatabase;
import net.jalvovel.pt.entity.AccessToken;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The app's PtApi, token store, token manager, DataManager and database against a local server. */
public abstract class ApiTestBase {
    /**
     * Turns non-String bodies passed to enqueue into JSON.
     */
    protected final Gson gson = new Gson();
    protected MockWebServer server;
    protected Context context;
    protected AuthTokenStore store;
    protected PtApi api;
    protected AccessTokenManager tokens;
    protected DataManager dataManager;
    protected JalvovelPTDatabase db;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start(); // 127.0.0.1 or localhost, a free port
        context = RuntimeEnvironment.getApplication();
        store = new AuthTokenStore(context);
        // Built as NetworkServiceFactory builds it, with the server's URL as the base URL setting.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .validateEagerly(true) // every PtApi method must be a valid Retrofit call
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(new TokenHolder(store))).build())
                .build()
                .create(PtApi.class);
        // Runnable::run as the executor makes token work run synchronously in the calling thread,
        // so tests need not wait for it.
        tokens = new AccessTokenManager(store, api, Runnable::run);
        dataManager = new DataManager(context, tokens, Runnable::run);
        // allowMainThreadQueries lets test code call the DAOs directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, JalvovelPTDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void stopServer() throws Exception {
        db.close();
        server.shutdown();
    }

    protected void enqueue(int code, Object body) {
        // Strings go out verbatim, so tests can send raw or non-JSON bodies such as invalid_grant;
        // any other object is serialized with Gson first.
        server.enqueue(new MockResponse().setResponseCode(code)
                .setBody(body instanceof String ? (String) body : gson.toJson(body)));
    }

    protected static AccessToken token(String value, long expiresIn) {
        // Example: token("old", 3600) gives access token old, type Bearer, refresh token
        // refresh-old, expiring in 3600.
        return new AccessToken(value, "Bearer", "refresh-" + value, expiresIn);
    }

    protected static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
