package net.jalvovel.pt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.PtApi;
import app.data.AuthTokenStore;
import net.jalvovel.pt.data.OAuthData;
import net.jalvovel.pt.data.RegisterData;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.server.PtServer;
import net.jalvovel.pt.ui.start.StartActivity;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app as it runs here: the server replacement on 127.0.0.1, the app's base URL pointed at it,
 * the app started from its launcher. {@link #api} is the test's own client of the same server,
 * signed in as the trainer, to set up data and to check what the app sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String EMAIL = "pt@example.com";
    protected static final String PASSWORD = "secret1";

    protected PtServer server;
    protected PtApi api;
    protected AccessToken token;
    protected Application app;

    @Before
    public void startServer() throws IOException {
        server = PtServer.start();
        System.setProperty("pt.api.baseUrl", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        api = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null
                        ? chain.request()
                        : chain.request().newBuilder()
                                .header("Authorization", token.getTokenType() + " " + token.getToken()).build()))
                        .build())
                .build()
                .create(PtApi.class);
        api.register(new RegisterData(EMAIL, PASSWORD, "Pat", "Market Square 1", null, 49.84, 24.03, false, "UTC"))
                .execute();
        token = api.authenticate(new OAuthData(EMAIL, PASSWORD, "password")).execute().body();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("pt.api.baseUrl");
    }

    /** Stores the trainer's session the way a login does, so that the launcher opens the main screen. */
    protected void signIn() throws IOException {
        AccessToken session = api.authenticate(new OAuthData(EMAIL, PASSWORD, "password")).execute().body();
        new AuthTokenStore(app).saveToken(session);
    }

    /** Starts the launcher activity and returns the intent of the screen it opens. */
    protected Intent startApp() {
        Robolectric.buildActivity(StartActivity.class).setup();
        return nextStarted();
    }

    /** Waits for the next activity started from the app, running the main looper meanwhile. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds, creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds: the app's network answers come from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }
}
