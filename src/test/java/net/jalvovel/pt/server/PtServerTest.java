package net.jalvovel.pt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.api.PtApi;
import app.network.retrofit.ApiCall;
import app.network.retrofit.Response;
import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.data.CancelEnrolData;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.data.EditScheduleData;
import net.jalvovel.pt.data.EnrolExistingUserData;
import net.jalvovel.pt.data.OAuthData;
import net.jalvovel.pt.data.RegisterData;
import net.jalvovel.pt.data.UpdateClientPassData;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.entity.Schedule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The server stand-in's rules, through HTTP with the app's own PtApi. */
public class PtServerTest {
    private PtServer server;
    private PtApi api;
    private AccessToken token;

    @Before
    public void setUp() throws IOException {
        server = PtServer.start();
        api = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addCallAdapterFactory(new ApiCall.Factory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null
                        ? chain.request()
                        : chain.request().newBuilder()
                                .header("Authorization", token.getTokenType() + " " + token.getToken()).build()))
                        .build())
                .build()
                .create(PtApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login() throws IOException {
        api.register(new RegisterData("pt@example.com", "secret1", "Pat", "Market Square 1", null, 49.84, 24.03,
                false, "UTC")).execute();
        token = api.authenticate(new OAuthData("pt@example.com", "secret1", "password")).execute().body;
    }

    private String client(String name) throws IOException {
        return api.createClient(new EditClientData(name, null, null)).execute().body.getId();
    }

    private long onetime(LocalDate date, int capacity, int cancelBefore) throws IOException {
        return api.createOnetimeScheduleEvent(new EditOnetimeScheduleData(date.toString(), "12:00", 60, capacity,
                "Yoga", null, false, false, false, cancelBefore)).execute().body.getId();
    }

    @Test
    public void loginGivesATokenThatAuthorizesUntilLogout() throws IOException {
        assertEquals(401, api.getMe().execute().code());
        Response<AccessToken> wrong = api.authenticate(new OAuthData("pt@example.com", "nope", "password")).execute();
        assertEquals(400, wrong.code());

        login();
        assertEquals(3600, token.getExpiresIn());
        assertEquals("pt@example.com", api.getMe().execute().body.getEmail());

        api.logout().execute();
        assertEquals(401, api.getMe().execute().code());
    }

    @Test
    public void enrolPastCapacityIsRefusedAndGoesToTheWaitlist() throws IOException {
        login();
        LocalDate day = LocalDate.now().plusDays(3);
        long event = onetime(day, 1, 0);
        String ann = client("Ann"), bob = client("Bob");

        assertEquals(200, api.enrolInOnetime(event, new EnrolExistingUserData(day.toString(), ann)).execute().code());
        Response<?> full = api.enrolInOnetime(event, new EnrolExistingUserData(day.toString(), bob)).execute();
        assertEquals(409, full.code());
        assertTrue(full.errorBody.string().contains("capacity limit"));
        api.addOnetimeToWaitlist(event, new EnrolExistingUserData(day.toString(), bob)).execute();

        List<String> types = api.getOnetimeTrainingBookings(event).execute().body.stream()
                .map(e -> e.getUserId() + ":" + e.getType()).collect(Collectors.toList());
        assertEquals(List.of(ann + ":paid", bob + ":waitlist"), types);
    }

    @Test
    public void lateCancellationKeepsThePlaceAsCancelledAndFreesItForTheWaitlist() throws IOException {
        login();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        long event = onetime(tomorrow, 1, 48);
        String ann = client("Ann"), bob = client("Bob");
        long enrol = api.enrolInOnetime(event, new EnrolExistingUserData(tomorrow.toString(), ann)).execute().body.getId();
        api.addOnetimeToWaitlist(event, new EnrolExistingUserData(tomorrow.toString(), bob)).execute();

        api.cancelOnetimeEnrolment(enrol, new CancelEnrolData(enrol, 0)).execute();

        List<Enrol> enrols = api.getOnetimeTrainingBookings(event).execute().body;
        assertEquals(List.of(bob + ":paid", ann + ":cancelled"), enrols.stream()
                .map(e -> e.getUserId() + ":" + e.getType()).collect(Collectors.toList()));
    }

    @Test
    public void applyingAPassToAVisitCountsAUse() throws IOException {
        login();
        LocalDate day = LocalDate.now().plusDays(2);
        String ann = client("Ann");
        long pass = api.createClientPass(ann, new UpdateClientPassData(LocalDate.now().toString(),
                LocalDate.now().plusDays(30).toString(), 8)).execute().body.getId();
        long event = onetime(day, 5, 0);
        long visit = api.enrolInOnetime(event, new EnrolExistingUserData(day.toString(), ann)).execute().body.getId();

        assertEquals(200, api.updateOnetimeVisitPass(visit, new ApplyVisitPassData(pass)).execute().code());

        ClientPass read = api.getClientPasses(ann).execute().body.get(0);
        assertEquals(1, read.getUsed());
        assertEquals(List.of(day.toString()), read.getUses());
    }

    @Test
    public void weekListingExpandsARepeatableEventOnItsWeekday() throws IOException {
        login();
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        api.createRepeatableScheduleEvent(new EditScheduleData("Wed", "18:30", 45, 10, "Box", false, false, false,
                monday.toString(), 0)).execute();

        List<Schedule> weeks = api.getSchedule(monday.toString(), monday.plusDays(13).toString()).execute().body;

        assertEquals(List.of(monday.plusDays(2).toString(), monday.plusDays(9).toString()),
                weeks.stream().map(Schedule::getDate).collect(Collectors.toList()));
        assertEquals("repeatable", weeks.get(0).getType());
        assertEquals("18:30", weeks.get(0).getTime());
    }
}
