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

/**
 * Builds DataRepositories from 25 passed-in sources, one per constructor parameter.
 */
public final class DataRepositoriesFactory implements b9.a_2<DataRepositories> {

    public final b9.a_2<AuthTokenStore> credentialsStorageProvider2;
    public final b9.a_2<PtApi> apiServiceProvider2;
    public final b9.a_2<MeDao> meDaoProvider2;
    public final b9.a_2<InfoDao> infoDaoProvider2;
    public final b9.a_2<PriceDaoContract> priceDaoProvider2;
    public final b9.a_2<TrainingDao> trainingDaoProvider2;
    public final b9.a_2<OnetimeTrainingDao> onetimeTrainingDaoProvider2;
    public final b9.a_2<ScheduleDaoContract> scheduleDaoProvider2;
    public final b9.a_2<BookingDao> bookingDaoProvider2;
    public final b9.a_2<ClientDao> clientDaoProvider2;
    public final b9.a_2<HowtoVideoDao> howtoDaoProvider2;
    public final b9.a_2<NotificationSettingsDao> nsDaoProvider2;
    public final b9.a_2<ActivePackageDao> activePackageDaoProvider2;
    public final b9.a_2<ChatDaoContract> chatDaoProvider2;
    public final b9.a_2<ChatMessageDaoContract> chatMessageDaoProvider2;
    public final b9.a_2<ClientCourseDao> clientCourseDaoProvider2;
    public final b9.a_2<ClientPassDao> clientPassDaoProvider2;
    public final b9.a_2<CourseDao> courseDaoProvider2;
    public final b9.a_2<EnrolDao> enrolDaoProvider2;
    public final b9.a_2<PtUpdateDaoContract> ptUpdateDaoProvider2;
    public final b9.a_2<UnreadMessageDao> unreadMessageDaoProvider2;
    public final b9.a_2<VacationDao> vacationDaoProvider2;
    public final b9.a_2<VisitDao> visitDaoProvider2;
    public final b9.a_2<DataManager> dataManagerProvider;
    public final b9.a_2<ScheduleFormatter> formatUtilProvider;


    /**
     * Only stores the sources. None of them is asked for a value until get() runs.
     */
    public DataRepositoriesFactory(b9.a_2<AuthTokenStore> credentialsStorageProvider2, b9.a_2<PtApi> apiServiceProvider2, b9.a_2<MeDao> meDaoProvider2, b9.a_2<InfoDao> infoDaoProvider2, b9.a_2<PriceDaoContract> priceDaoProvider2, b9.a_2<TrainingDao> trainingDaoProvider2, b9.a_2<OnetimeTrainingDao> onetimeTrainingDaoProvider2, b9.a_2<ScheduleDaoContract> scheduleDaoProvider2, b9.a_2<BookingDao> bookingDaoProvider2, b9.a_2<ClientDao> clientDaoProvider2, b9.a_2<HowtoVideoDao> howtoDaoProvider2, b9.a_2<NotificationSettingsDao> nsDaoProvider2, b9.a_2<ActivePackageDao> activePackageDaoProvider2, b9.a_2<ChatDaoContract> chatDaoProvider2, b9.a_2<ChatMessageDaoContract> chatMessageDao, b9.a_2<ClientCourseDao> clientCourseDaoProvider2, b9.a_2<ClientPassDao> clientPassDaoProvider2, b9.a_2<CourseDao> courseDaoProvider2, b9.a_2<EnrolDao> enrolDaoProvider2, b9.a_2<PtUpdateDaoContract> ptUpdateDaoProvider2, b9.a_2<UnreadMessageDao> unreadMessageDaoProvider2, b9.a_2<VacationDao> vacationDaoProvider2, b9.a_2<VisitDao> visitDaoProvider2, b9.a_2<DataManager> dataManagerProvider, b9.a_2<ScheduleFormatter> formatUtilProvider) {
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

    @Override
    public DataRepositories get() {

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
        DataManager dataManager = dataManagerProvider.get();
        ScheduleFormatter formatUtil = formatUtilProvider.get();
        // Arguments are matched by position with the DataRepositories constructor. Adding a
        // dependency needs a new source field, a constructor parameter, a get() call and an
        // argument here, all in the same position.
        DataRepositories instance = new DataRepositories(credentialsStorage, apiService, meDao, infoDao, priceDao, trainingDao, onetimeTrainingDao, scheduleDao, bookingDao, clientDao, howtoDao, nsDao, activePackageDao, chatDao, chatMessageDao, clientCourseDao, clientPassDao, courseDao, enrolDao, ptUpdateDao, unreadMessageDao, vacationDao, visitDao, dataManager, formatUtil);

        return instance;
    }


}
