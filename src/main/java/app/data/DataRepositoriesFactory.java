/*
 * Implements javax.inject Provider to assemble DataRepositories on demand. The constructor only
 * stores twenty-five providers and resolves none of them; the work happens in get, which asks
 * every provider for a value in the order of the DataRepositories constructor parameters and
 * builds a brand-new DataRepositories from the results. Nothing is cached in this class, so
 * whether two DataRepositories share a DAO, API service or data manager depends entirely on how
 * the supplied providers behave, for example whether they return singletons.
 */
package app.data;

import app.api.PtApi;
import app.dao.ActivePackageDao;
import app.dao.BookingDao;
import app.dao.ChatDaoContract;
import app.dao.ChatMessageDaoContract;
import app.dao.ClientCourseDao;
import app.dao.ClientDao;
import app.dao.ClientPassDao;
import app.dao.CourseDao;
import app.dao.EnrolDao;
import app.dao.HowtoVideoDao;
import app.dao.InfoDao;
import app.dao.MeDao;
import app.dao.NotificationSettingsDao;
import app.dao.OnetimeTrainingDao;
import app.dao.PriceDaoContract;
import app.dao.PtUpdateDaoContract;
import app.dao.ScheduleDaoContract;
import app.dao.TrainingDao;
import app.dao.UnreadMessageDao;
import app.dao.VacationDao;
import app.dao.VisitDao;
import app.util2.ScheduleFormatter;

import javax.inject.Provider;

public final class DataRepositoriesFactory implements Provider<DataRepositories> {

    /**
     * One provider per DataRepositories constructor parameter; the first twenty-three cover the
     * credentials store, the API service and the twenty-one DAOs, and all are final, so the wiring
     * is fixed once the factory exists.
     */
    public final Provider<AuthTokenStore> credentialsStorageProvider2;
    public final Provider<PtApi> apiServiceProvider2;
    public final Provider<MeDao> meDaoProvider2;
    public final Provider<InfoDao> infoDaoProvider2;
    public final Provider<PriceDaoContract> priceDaoProvider2;
    public final Provider<TrainingDao> trainingDaoProvider2;
    public final Provider<OnetimeTrainingDao> onetimeTrainingDaoProvider2;
    public final Provider<ScheduleDaoContract> scheduleDaoProvider2;
    public final Provider<BookingDao> bookingDaoProvider2;
    public final Provider<ClientDao> clientDaoProvider2;
    public final Provider<HowtoVideoDao> howtoDaoProvider2;
    public final Provider<NotificationSettingsDao> nsDaoProvider2;
    public final Provider<ActivePackageDao> activePackageDaoProvider2;
    public final Provider<ChatDaoContract> chatDaoProvider2;
    public final Provider<ChatMessageDaoContract> chatMessageDaoProvider2;
    public final Provider<ClientCourseDao> clientCourseDaoProvider2;
    public final Provider<ClientPassDao> clientPassDaoProvider2;
    public final Provider<CourseDao> courseDaoProvider2;
    public final Provider<EnrolDao> enrolDaoProvider2;
    public final Provider<PtUpdateDaoContract> ptUpdateDaoProvider2;
    public final Provider<UnreadMessageDao> unreadMessageDaoProvider2;
    public final Provider<VacationDao> vacationDaoProvider2;
    public final Provider<VisitDao> visitDaoProvider2;
    /**
     * The last two providers supply the data manager and the schedule formatter, which go in as
     * the final two constructor arguments.
     */
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<ScheduleFormatter> formatUtilProvider;


    /**
     * Stores each provider as given, without calling it or checking it for null; a null provider
     * is only noticed when get dereferences it and throws a NullPointerException.
     */
    public DataRepositoriesFactory(Provider<AuthTokenStore> credentialsStorageProvider2, Provider<PtApi> apiServiceProvider2, Provider<MeDao> meDaoProvider2, Provider<InfoDao> infoDaoProvider2, Provider<PriceDaoContract> priceDaoProvider2, Provider<TrainingDao> trainingDaoProvider2, Provider<OnetimeTrainingDao> onetimeTrainingDaoProvider2, Provider<ScheduleDaoContract> scheduleDaoProvider2, Provider<BookingDao> bookingDaoProvider2, Provider<ClientDao> clientDaoProvider2, Provider<HowtoVideoDao> howtoDaoProvider2, Provider<NotificationSettingsDao> nsDaoProvider2, Provider<ActivePackageDao> activePackageDaoProvider2, Provider<ChatDaoContract> chatDaoProvider2, Provider<ChatMessageDaoContract> chatMessageDao, Provider<ClientCourseDao> clientCourseDaoProvider2, Provider<ClientPassDao> clientPassDaoProvider2, Provider<CourseDao> courseDaoProvider2, Provider<EnrolDao> enrolDaoProvider2, Provider<PtUpdateDaoContract> ptUpdateDaoProvider2, Provider<UnreadMessageDao> unreadMessageDaoProvider2, Provider<VacationDao> vacationDaoProvider2, Provider<VisitDao> visitDaoProvider2, Provider<DataManager> dataManagerProvider, Provider<ScheduleFormatter> formatUtilProvider) {
        this.credentialsStorageProvider2 = credentialsStorageProvider2;
        this.apiServiceProvider2 = apiServiceProvider2;
        this.meDaoProvider2 = meDaoProvider2;
        this.infoDaoProvider2 = infoDaoProvider2;
        this.priceDaoProvider2 = priceDaoProvider2;
        this.trainingDaoProvider2 = trainingDaoProvider2;
        this.onetimeTrainingDaoProvider2 = onetimeTrainingDaoProvider2;
        this.scheduleDaoProvider2 = scheduleDaoProvider2;
        this.bookingDaoProvider2 = bookingDaoProvider2;
        this.clientDaoProvider2 = clientDaoProvider2;
        this.howtoDaoProvider2 = howtoDaoProvider2;
        this.nsDaoProvider2 = nsDaoProvider2;
        this.activePackageDaoProvider2 = activePackageDaoProvider2;
        this.chatDaoProvider2 = chatDaoProvider2;
        // The incoming parameter is named chatMessageDao even though it is a provider; it is
        // stored in chatMessageDaoProvider2 the same way as the others.
        this.chatMessageDaoProvider2 = chatMessageDao;
        this.clientCourseDaoProvider2 = clientCourseDaoProvider2;
        this.clientPassDaoProvider2 = clientPassDaoProvider2;
        this.courseDaoProvider2 = courseDaoProvider2;
        this.enrolDaoProvider2 = enrolDaoProvider2;
        this.ptUpdateDaoProvider2 = ptUpdateDaoProvider2;
        this.unreadMessageDaoProvider2 = unreadMessageDaoProvider2;
        this.vacationDaoProvider2 = vacationDaoProvider2;
        this.visitDaoProvider2 = visitDaoProvider2;
        this.dataManagerProvider = dataManagerProvider;
        this.formatUtilProvider = formatUtilProvider;
    }

    /**
     * Resolves every dependency before constructing anything, so if a provider throws, no
     * DataRepositories is created and the exception propagates to whoever called get; a later call
     * retries all twenty-five providers from scratch.
     */
    @Override
    public DataRepositories get() {

        // Each local holds one resolved dependency; resolution runs top to bottom in field order,
        // which only matters when providers have side effects or depend on one another.
        AuthTokenStore credentialsStorage = credentialsStorageProvider2.get();
        PtApi apiService = apiServiceProvider2.get();
        MeDao meDao = meDaoProvider2.get();
        InfoDao infoDao = infoDaoProvider2.get();
        PriceDaoContract priceDao = priceDaoProvider2.get();
        TrainingDao trainingDao = trainingDaoProvider2.get();
        OnetimeTrainingDao onetimeTrainingDao = onetimeTrainingDaoProvider2.get();
        ScheduleDaoContract scheduleDao = scheduleDaoProvider2.get();
        BookingDao bookingDao = bookingDaoProvider2.get();
        ClientDao clientDao = clientDaoProvider2.get();
        HowtoVideoDao howtoDao = howtoDaoProvider2.get();
        NotificationSettingsDao nsDao = nsDaoProvider2.get();
        ActivePackageDao activePackageDao = activePackageDaoProvider2.get();
        ChatDaoContract chatDao = chatDaoProvider2.get();
        ChatMessageDaoContract chatMessageDao = chatMessageDaoProvider2.get();
        ClientCourseDao clientCourseDao = clientCourseDaoProvider2.get();
        ClientPassDao clientPassDao = clientPassDaoProvider2.get();
        CourseDao courseDao = courseDaoProvider2.get();
        EnrolDao enrolDao = enrolDaoProvider2.get();
        PtUpdateDaoContract ptUpdateDao = ptUpdateDaoProvider2.get();
        UnreadMessageDao unreadMessageDao = unreadMessageDaoProvider2.get();
        VacationDao vacationDao = vacationDaoProvider2.get();
        VisitDao visitDao = visitDaoProvider2.get();
        // The data manager and formatter are resolved last, matching their place at the end of the
        // constructor's parameter list.
        DataManager dataManager = dataManagerProvider.get();
        ScheduleFormatter formatUtil = formatUtilProvider.get();
        // Arguments are positional and must follow the DataRepositories constructor order exactly;
        // swapping two arguments of unrelated types fails to compile, so any reordering of the
        // DataRepositories parameter list must be mirrored here.
        DataRepositories instance = new DataRepositories(credentialsStorage, apiService, meDao, infoDao, priceDao, trainingDao, onetimeTrainingDao, scheduleDao, bookingDao, clientDao, howtoDao, nsDao, activePackageDao, chatDao, chatMessageDao, clientCourseDao, clientPassDao, courseDao, enrolDao, ptUpdateDao, unreadMessageDao, vacationDao, visitDao, dataManager, formatUtil);

        // A fresh instance on every call; the factory keeps no reference to it, so each caller
        // owns the object it receives.
        return instance;
    }


}
