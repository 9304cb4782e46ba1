/*
 * Declares the server's REST endpoints for Retrofit, which builds an implementation whose methods
 * each return an unstarted Call; nothing is sent until the caller executes or enqueues it. Each
 * path is resolved against the base URL, @Path values are placed into the path, @Query values are
 * appended to the query string, and @Body objects are serialised by the configured converter. None
 * of the methods takes an auth parameter, because the interceptor in this package adds the
 * Authorization header while a token is stored. Responses are entities, lists, StatusResponse or
 * CreatedItemResponse, and the last is typed by the kind of id created.
 */
package app.api;

import java.util.List;

import retrofit2.Call;
import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.data.CancelEnrolData;
import net.jalvovel.pt.data.CategsData;
import net.jalvovel.pt.data.ChangePasswordData;
import net.jalvovel.pt.data.ClientInfoResponse;
import net.jalvovel.pt.data.CreateOnetimeScheduleData;
import net.jalvovel.pt.data.CreateScheduleData;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.data.EditCourseData;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.data.EditScheduleData;
import net.jalvovel.pt.data.EditVacationData;
import net.jalvovel.pt.data.EditVisitData;
import net.jalvovel.pt.data.EnrolExistingUserData;
import net.jalvovel.pt.data.EnrolMultiData;
import net.jalvovel.pt.data.ExperienceData;
import net.jalvovel.pt.data.ForgotPasswordData;
import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.LangsData;
import net.jalvovel.pt.data.MarkMesssagesReadData;
import net.jalvovel.pt.data.MessageData;
import net.jalvovel.pt.data.NsPushBookingData;
import net.jalvovel.pt.data.NsPushChatData;
import net.jalvovel.pt.data.NsPushClientSignupData;
import net.jalvovel.pt.data.NsRemindClassMinBeforeData;
import net.jalvovel.pt.data.NsRemindPackageTimeData;
import net.jalvovel.pt.data.NsUnknownData;
import net.jalvovel.pt.data.OAuthData;
import net.jalvovel.pt.data.PersonalInfoData;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.data.PlacesResult;
import net.jalvovel.pt.data.PriceData;
import net.jalvovel.pt.data.ProfileData;
import net.jalvovel.pt.data.ProgramData;
import net.jalvovel.pt.data.RefreshTokenData;
import net.jalvovel.pt.data.RegisterData;
import net.jalvovel.pt.data.RegisterDeviceData;
import net.jalvovel.pt.data.SendBroadcastData;
import net.jalvovel.pt.data.ShareData;
import net.jalvovel.pt.data.SocialData;
import net.jalvovel.pt.data.SocialOAuthData;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.data.TrainLocationData;
import net.jalvovel.pt.data.TrainingAdditionalsData;
import net.jalvovel.pt.data.UpdateClientPassData;
import net.jalvovel.pt.data.UpgradeData;
import net.jalvovel.pt.data.UserIdData;
import net.jalvovel.pt.data.UserIdsData;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.Announcement;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Chat;
import net.jalvovel.pt.entity.ChatMessage;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Course;
import net.jalvovel.pt.entity.CourseWithEnrols;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.entity.HowtoVideo;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Me;
import net.jalvovel.pt.entity.NotificationSettings;
import net.jalvovel.pt.entity.OnetimeTraining;
import net.jalvovel.pt.entity.PtUpdate;
import net.jalvovel.pt.entity.Schedule;
import net.jalvovel.pt.entity.Training;
import net.jalvovel.pt.entity.UnreadMessage;
import net.jalvovel.pt.entity.Vacation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's REST server, relative to the base URL. Ids in paths are the ids the app holds (client
 * ids are strings, event, enrolment, visit, pass and price ids are numbers). Dates are the
 * yyyy-MM-dd strings the callers pass. The maps web calls go to the same server under "maps/".
 */
public interface PtApi {
    // Auth and account

    @POST("auth/token")
    Call<AccessToken> authenticate(@Body OAuthData data);

    /**
     * Returns the same AccessToken type as authenticate and socialOAuth, so all three sign-in
     * paths yield one token shape.
     */
    @POST("auth/refresh")
    Call<AccessToken> refreshToken(@Body RefreshTokenData data);

    @POST("auth/social")
    Call<AccessToken> socialOAuth(@Body SocialOAuthData data);

    /**
     * Takes no body or parameters; the only per-user data the request carries is the Authorization
     * header the interceptor adds.
     */
    @POST("auth/logout")
    Call<StatusResponse> logout();

    /**
     * The created id comes back as a String, matching the string client ids; upgradeToTrainer and
     * createClient use the same response type.
     */
    @POST("account/register")
    Call<CreatedItemResponse<String>> register(@Body RegisterData data);

    @POST("account/forgot-password")
    Call<StatusResponse> forgotPassword(@Body ForgotPasswordData data);

    /**
     * A PUT on the account password, so it answers with a status only and no new token.
     */
    @PUT("account/password")
    Call<StatusResponse> changePassword(@Body ChangePasswordData data);

    @POST("account/upgrade")
    Call<CreatedItemResponse<String>> upgradeToTrainer(@Body UpgradeData data);

    /**
     * DELETE on the account path itself with no id; like logout, the request carries no arguments.
     */
    @DELETE("account")
    Call<StatusResponse> removeAccount();

    @POST("devices")
    Call<StatusResponse> registerDevice(@Body RegisterDeviceData data);

    /**
     * Reads the current user; sendMe writes to the same path with PUT, and only the HTTP method
     * tells the two apart.
     */
    @GET("me")
    Call<Me> getMe();

    /**
     * Returns only a StatusResponse, so a caller that wants the saved values must call getMe
     * again.
     */
    @PUT("me")
    Call<StatusResponse> sendMe(@Body ProfileData data);

    // Profile

    @GET("profile")
    Call<Info> getInfo();

    /**
     * JSON form of the personal-info update; the multipart variant below posts to the same path
     * when a picture is sent.
     */
    @PUT("profile/personal")
    Call<StatusResponse> updatePersonalInfo(@Body PersonalInfoData data);

    @Multipart
    @POST("profile/personal")
    Call<StatusResponse> updatePersonalInfoMultipart(@Part("name") RequestBody name,
            @Part("phone") RequestBody phone, @Part("birthdate") RequestBody birthdate,
            @Part("gender") RequestBody gender, @Part("height") RequestBody height,
            @Part("weight") RequestBody weight, @Part MultipartBody.Part pic);

    /**
     * The program, social, language, category, experience and location updates are separate PUTs,
     * so each call replaces only its own section of the profile.
     */
    @PUT("profile/program")
    Call<StatusResponse> updateProgram(@Body ProgramData data);

    @PUT("profile/social")
    Call<StatusResponse> updateSocial(@Body SocialData data);

    @PUT("profile/languages")
    Call<StatusResponse> updateLanguages(@Body LangsData data);

    @PUT("profile/categories")
    Call<StatusResponse> sendCategs(@Body CategsData data);

    @PUT("profile/experience")
    Call<StatusResponse> sendExperience(@Body ExperienceData data);

    @PUT("profile/location")
    Call<StatusResponse> sendTrainLocation(@Body TrainLocationData data);

    /**
     * Sends one unnamed MultipartBody.Part and returns only a status, so the new photo's id is not
     * in the response.
     */
    @Multipart
    @POST("profile/photos")
    Call<StatusResponse> uploadPhoto(@Part MultipartBody.Part photo);

    /**
     * Photo ids are strings, unlike the numeric price ids below.
     */
    @DELETE("profile/photos/{id}")
    Call<StatusResponse> deletePhoto(@Path("id") String photoId);

    /**
     * createPrice answers with a StatusResponse rather than a CreatedItemResponse, so the new
     * price id is not returned by this call.
     */
    @POST("profile/prices")
    Call<StatusResponse> createPrice(@Body PriceData data);

    /**
     * Update and delete take the price id as a long placed in the path.
     */
    @PUT("profile/prices/{id}")
    Call<StatusResponse> updatePrice(@Path("id") long priceId, @Body PriceData data);

    @DELETE("profile/prices/{id}")
    Call<StatusResponse> deletePrice(@Path("id") long priceId);

    @GET("howto-videos")
    Call<List<HowtoVideo>> getHowtoVideos();

    /**
     * after is a long, written into the query string in its decimal form.
     */
    @GET("announcement")
    Call<Announcement> getAnnouncement(@Query("after") long after);

    @GET("notification-settings")
    Call<NotificationSettings> getNotificationSettings();

    /**
     * Each notification setting has its own PUT path and body type, so saving one setting sends
     * only that setting.
     */
    @PUT("notification-settings/push-client-signup")
    Call<StatusResponse> saveNsPushClientSignup(@Body NsPushClientSignupData data);

    @PUT("notification-settings/push-booking")
    Call<StatusResponse> saveNsPushBooking(@Body NsPushBookingData data);

    @PUT("notification-settings/push-chat")
    Call<StatusResponse> saveNsPushChat(@Body NsPushChatData data);

    @PUT("notification-settings/remind-class-min-before")
    Call<StatusResponse> saveNsRemindClassMinBefore(@Body NsRemindClassMinBeforeData data);

    @PUT("notification-settings/remind-package-time")
    Call<StatusResponse> saveNsRemindPackageTime(@Body NsRemindPackageTimeData data);

    @PUT("notification-settings/unknown")
    Call<StatusResponse> saveNsStub(@Body NsUnknownData data);

    // Schedule

    @GET("schedule")
    Call<List<Schedule>> getSchedule(@Query("from") String from, @Query("to") String to);

    /**
     * Returns the raw ResponseBody instead of a converted entity: the caller reads the text or
     * image bytes itself and must close the body.
     */
    @POST("schedule/share/text")
    Call<ResponseBody> getShareText(@Body ShareData data);

    /**
     * Uses the same ShareData body as getShareText; only the path differs.
     */
    @POST("schedule/share/image")
    Call<ResponseBody> getShareImage(@Body ShareData data);

    /**
     * Training, onetime-training, course and vacation reads each take a long id in the path.
     */
    @GET("trainings/{id}")
    Call<Training> getTraining(@Path("id") long id);

    /**
     * Shares the EditScheduleData body with updateRepeatableTraining; create returns the new long
     * id, while update returns only a status.
     */
    @POST("trainings")
    Call<CreatedItemResponse<Long>> createRepeatableScheduleEvent(@Body EditScheduleData data);

    /**
     * The batch form returns only a status, so the ids of the events it creates are not returned.
     */
    @POST("trainings/batch")
    Call<StatusResponse> batchCreateSchedule(@Body CreateScheduleData data);

    @PUT("trainings/{id}")
    Call<StatusResponse> updateRepeatableTraining(@Path("id") long id, @Body EditScheduleData data);

    /**
     * Unlike the other deletes, this one sends a date query beside the id; Retrofit leaves a null
     * date out of the URL.
     */
    @DELETE("trainings/{id}")
    Call<StatusResponse> deleteTraining(@Path("id") long id, @Query("date") String date);

    @GET("onetime-trainings/{id}")
    Call<OnetimeTraining> getOnetimeTraining(@Path("id") long id);

    /**
     * Onetime trainings mirror the repeatable ones under onetime-trainings/, with
     * EditOnetimeScheduleData as the body.
     */
    @POST("onetime-trainings")
    Call<CreatedItemResponse<Long>> createOnetimeScheduleEvent(@Body EditOnetimeScheduleData data);

    @POST("onetime-trainings/batch")
    Call<StatusResponse> batchCreateOnetimeSchedule(@Body CreateOnetimeScheduleData data);

    @PUT("onetime-trainings/{id}")
    Call<StatusResponse> updateOnetimeTraining(@Path("id") long id, @Body EditOnetimeScheduleData data);

    /**
     * The onetime delete takes no date, only the id.
     */
    @DELETE("onetime-trainings/{id}")
    Call<StatusResponse> deleteOnetimeScheduleEvent(@Path("id") long id);

    @GET("courses/{id}")
    Call<Course> getCourse(@Path("id") long id);

    /**
     * Same id as getCourse; the with-enrols path returns the course together with its enrolments
     * in one response.
     */
    @GET("courses/{id}/with-enrols")
    Call<CourseWithEnrols> getCourseWithEnrols(@Path("id") long id);

    @POST("courses")
    Call<CreatedItemResponse<Long>> createCourse(@Body EditCourseData data);

    @PUT("courses/{id}")
    Call<StatusResponse> updateCourse(@Path("id") long id, @Body EditCourseData data);

    @DELETE("courses/{id}")
    Call<StatusResponse> deleteCourse(@Path("id") long id);

    @GET("vacations/{id}")
    Call<Vacation> getVacation(@Path("id") long id);

    /**
     * Vacations follow the same create/update/delete pattern as courses, and create returns the
     * new long id.
     */
    @POST("vacations")
    Call<CreatedItemResponse<Long>> createVacation(@Body EditVacationData data);

    @PUT("vacations/{id}")
    Call<StatusResponse> updateVacation(@Path("id") long id, @Body EditVacationData data);

    @DELETE("vacations/{id}")
    Call<StatusResponse> deleteVacation(@Path("id") long id);

    // Bookings and enrolments

    @GET("bookings")
    Call<List<Booking>> getBookings(@Query("from") String from, @Query("to") String to);

    /**
     * The body is MarkMesssagesReadData, the same type markMessagesRead sends for chats.
     */
    @PUT("bookings/seen")
    Call<StatusResponse> markBookingsSeen(@Body MarkMesssagesReadData data);

    @PUT("bookings/additionals")
    Call<StatusResponse> setTrainingAdditionals(@Body TrainingAdditionalsData data);

    /**
     * Repeatable-training enrolments are read per date, while the onetime and course lists below
     * take only the id.
     */
    @GET("trainings/{id}/enrols")
    Call<List<Enrol>> getTrainingBookings(@Path("id") long id, @Query("date") String date);

    /**
     * A single enrolment sends EnrolExistingUserData and the multi path sends EnrolMultiData; both
     * return CreatedItemResponse<Long>, which holds one id even for the multi call.
     */
    @POST("trainings/{id}/enrols")
    Call<CreatedItemResponse<Long>> enrolInTraining(@Path("id") long id, @Body EnrolExistingUserData data);

    @POST("trainings/{id}/enrols/multi")
    Call<CreatedItemResponse<Long>> enrolMultipleInTraining(@Path("id") long id, @Body EnrolMultiData data);

    /**
     * The waitlist calls take the same bodies as the enrol calls and differ only in the path.
     */
    @POST("trainings/{id}/waitlist")
    Call<CreatedItemResponse<Long>> addTrainingToWaitlist(@Path("id") long id, @Body EnrolExistingUserData data);

    @POST("trainings/{id}/waitlist/multi")
    Call<CreatedItemResponse<Long>> addTrainingMultiToWaitlist(@Path("id") long id, @Body EnrolMultiData data);

    @GET("onetime-trainings/{id}/enrols")
    Call<List<Enrol>> getOnetimeTrainingBookings(@Path("id") long id);

    /**
     * The onetime enrol and waitlist calls repeat the repeatable-training set under
     * onetime-trainings/.
     */
    @POST("onetime-trainings/{id}/enrols")
    Call<CreatedItemResponse<Long>> enrolInOnetime(@Path("id") long id, @Body EnrolExistingUserData data);

    @POST("onetime-trainings/{id}/enrols/multi")
    Call<CreatedItemResponse<Long>> enrolMultipleInOnetime(@Path("id") long id, @Body EnrolMultiData data);

    @POST("onetime-trainings/{id}/waitlist")
    Call<CreatedItemResponse<Long>> addOnetimeToWaitlist(@Path("id") long id, @Body EnrolExistingUserData data);

    @POST("onetime-trainings/{id}/waitlist/multi")
    Call<CreatedItemResponse<Long>> addOnetimeMultiToWaitlist(@Path("id") long id, @Body EnrolMultiData data);

    @GET("courses/{id}/enrols")
    Call<List<Enrol>> getCourseBookings(@Path("id") long id);

    /**
     * Course enrolment sends UserIdData, or UserIdsData for several users, rather than the
     * training enrol bodies.
     */
    @POST("courses/{id}/enrols")
    Call<CreatedItemResponse<Long>> courseEnrol(@Path("id") long id, @Body UserIdData data);

    @POST("courses/{id}/enrols/multi")
    Call<CreatedItemResponse<Long>> courseEnrolMultiple(@Path("id") long id, @Body UserIdsData data);

    /**
     * Both ids go into the path, and Retrofit matches them to {id} and {enrolId} by name, not by
     * argument position.
     */
    @DELETE("courses/{id}/enrols/{enrolId}")
    Call<StatusResponse> deleteCourseEnrollment(@Path("id") long courseId, @Path("enrolId") long enrolId);

    /**
     * Cancelling is a POST with a CancelEnrolData body rather than a DELETE; repeatable enrolments
     * use enrols/ and onetime ones use onetime-enrols/.
     */
    @POST("enrols/{id}/cancel")
    Call<StatusResponse> cancelEnrol(@Path("id") long enrolId, @Body CancelEnrolData data);

    @POST("onetime-enrols/{id}/cancel")
    Call<StatusResponse> cancelOnetimeEnrolment(@Path("id") long enrolId, @Body CancelEnrolData data);

    // Clients, passes and visits

    @GET("clients")
    Call<List<Client>> getClients(@Query("search") String search, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Client ids are strings throughout; a single client comes back as ClientInfoResponse, not as
     * the Client entity the list returns.
     */
    @GET("clients/{id}")
    Call<ClientInfoResponse> getClient(@Path("id") String clientId);

    /**
     * Returns the new client's String id, and updateClient and deleteClient take that id back in
     * the path.
     */
    @POST("clients")
    Call<CreatedItemResponse<String>> createClient(@Body EditClientData data);

    @PUT("clients/{id}")
    Call<StatusResponse> updateClient(@Path("id") String clientId, @Body EditClientData data);

    @DELETE("clients/{id}")
    Call<StatusResponse> deleteClient(@Path("id") String clientId);

    @GET("clients/{id}/passes")
    Call<List<ClientPass>> getClientPasses(@Path("id") String clientId);

    /**
     * Passes sit under their client, so updating or deleting one needs both the string client id
     * and the numeric pass id.
     */
    @POST("clients/{id}/passes")
    Call<CreatedItemResponse<Long>> createClientPass(@Path("id") String clientId, @Body UpdateClientPassData data);

    @PUT("clients/{id}/passes/{passId}")
    Call<StatusResponse> updateClientPass(@Path("id") String clientId, @Path("passId") long passId, @Body UpdateClientPassData data);

    @DELETE("clients/{id}/passes/{passId}")
    Call<StatusResponse> deleteClientPass(@Path("id") String clientId, @Path("passId") long passId);

    /**
     * Courses are read per client, with the string client id in the path.
     */
    @GET("clients/{id}/courses")
    Call<List<ClientCourse>> getClientCourses(@Path("id") String clientId);

    /**
     * date is a query string in the yyyy-MM-dd form the callers pass, and Retrofit omits it when
     * null.
     */
    @GET("active-packages")
    Call<List<ActivePackage>> getActivePackages(@Query("date") String date);

    /**
     * Visits of repeatable trainings live under visits/ and those of onetime trainings under
     * onetime-enrols/; both kinds take EditVisitData for edits and ApplyVisitPassData for passes.
     */
    @PUT("visits/{id}")
    Call<StatusResponse> updateVisit(@Path("id") long visitId, @Body EditVisitData data);

    @PUT("visits/{id}/pass")
    Call<StatusResponse> applyVisitPass(@Path("id") long visitId, @Body ApplyVisitPassData data);

    /**
     * The onetime counterpart of updateVisit: its visitId is the id of the onetime enrolment.
     */
    @PUT("onetime-enrols/{id}")
    Call<StatusResponse> updateOnetimeEnrolment(@Path("id") long visitId, @Body EditVisitData data);

    @PUT("onetime-enrols/{id}/pass")
    Call<StatusResponse> updateOnetimeVisitPass(@Path("id") long visitId, @Body ApplyVisitPassData data);

    // Chat and PT updates

    @GET("chats")
    Call<List<Chat>> getChats();

    /**
     * Returns UnreadMessage entries; the bookings tab adds up their counts for its badge.
     */
    @GET("chats/unread")
    Call<List<UnreadMessage>> getUnreadMessages();

    /**
     * afterId and limit are ints, so both are always sent; only messages after that id are asked
     * for, up to the limit.
     */
    @GET("chats/{id}/messages")
    Call<List<ChatMessage>> getMessages(@Path("id") String chatId, @Query("afterId") int afterId, @Query("limit") int limit);

    /**
     * Returns the new message id as a long.
     */
    @POST("chats/{id}/messages")
    Call<CreatedItemResponse<Long>> sendMessage(@Path("id") String chatId, @Body MessageData data);

    /**
     * Uses the same MarkMesssagesReadData body as markBookingsSeen, addressed by the string chat
     * id.
     */
    @PUT("chats/{id}/read")
    Call<StatusResponse> markMessagesRead(@Path("id") String chatId, @Body MarkMesssagesReadData data);

    @GET("pt-updates")
    Call<List<PtUpdate>> getPtUpdates();

    /**
     * Posting an update returns its new long id; getPtUpdates reads the list from the same path.
     */
    @POST("pt-updates")
    Call<CreatedItemResponse<Long>> sendPtUpdate(@Body SendBroadcastData data);

    // Maps web services, served by the same server

    @GET("maps/geocode")
    Call<GeocoderResult> geocodeAddress(@Query("latlng") String latLng, @Query("key") String key);

    /**
     * Every maps call passes its key as a query parameter; Retrofit names each query by its
     * annotation, so the order of arguments in the signature does not matter.
     */
    @GET("maps/place/details")
    Call<PlaceDetailsResult> getPlaceDetails(@Query("key") String key, @Query("place_id") String placeId);

    /**
     * input goes as written into the autocomplete query and is URL-encoded by Retrofit.
     */
    @GET("maps/place/autocomplete")
    Call<PlacesResult> getPlacesAutocomplete(@Query("key") String key, @Query("input") String input);
}
