/*
 * Bundles the credentials store, API service, every local DAO and the data manager into one
 * object, so callers reach them through a single reference, and keeps mutable sync timestamps
 * beside two fixed timeouts. The static clearAll empties each DAO held here but leaves everything
 * else, including the timestamps, untouched. DataRepositoriesFactory builds instances by passing
 * every dependency positionally.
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

public final class DataRepositories {

    /**
     * Kept here but never touched by clearAll, so stored credentials survive a data wipe.
     */
    public final AuthTokenStore credentials;
    public final PtApi apiService;

    public final MeDao meDao;
    public final InfoDao infoDao;
    public final PriceDaoContract priceDao;
    public final TrainingDao trainingDao;
    public final OnetimeTrainingDao onetimeTrainingDao;
    public final ScheduleDaoContract scheduleDao;
    /**
     * These two DAO fields, unlike the rest, are not final and can be reassigned after
     * construction.
     */
    public BookingDao bookingDao;
    public ClientDao clientDao;
    public final HowtoVideoDao howtoDao;
    public final NotificationSettingsDao nsDao;
    public final ActivePackageDao activePackageDao;
    public final ChatDaoContract chatDao;
    public final ChatMessageDaoContract chatMessageDao;
    public final ClientCourseDao clientCourseDao;
    public final ClientPassDao clientPassDao;
    public final CourseDao courseDao;
    public final EnrolDao enrolDao;
    public final PtUpdateDaoContract ptUpdateDao;
    public final UnreadMessageDao unreadMessageDao;
    public final VacationDao vacationDao;
    public final VisitDao visitDao;

    /**
     * The four timestamps start at zero; nothing in this class writes them, so their meaning comes
     * from whichever callers set them.
     */
    public long lastSyncTime;
    public long lastRetryTime;
    public long lastFullSyncTime;
    public long lastPollTime;
    /**
     * Fixed timeouts in milliseconds, 1000 and 5000, identical for every instance since they are
     * final initialised fields.
     */
    public final long shortTimeoutMillis = 1000L;
    public final long longTimeoutMillis = 5000L;

    /**
     * Stored for callers; this class makes no calls on the data manager.
     */
    public final DataManager dataManager;

    /**
     * Arguments are stored as given with no null checks, so a null DAO shows up only later as a
     * NullPointerException in clearAll or in a caller.
     */
    public DataRepositories(AuthTokenStore credentialsStorage,
                            PtApi apiService,
                            MeDao meDao, InfoDao infoDao, PriceDaoContract priceDao,
                            TrainingDao trainingDao,
                            OnetimeTrainingDao onetimeTrainingDao, ScheduleDaoContract scheduleDao,
                            BookingDao bookingDao, ClientDao clientDao, HowtoVideoDao howtoDao,
                            NotificationSettingsDao nsDao, ActivePackageDao activePackageDao,
                            ChatDaoContract chatDao,
                            ChatMessageDaoContract chatMessageDao, ClientCourseDao clientCourseDao,
                            ClientPassDao clientPassDao, CourseDao courseDao,
                            EnrolDao enrolDao,
                            PtUpdateDaoContract ptUpdateDao,
                            UnreadMessageDao unreadMessageDao,
                            VacationDao vacationDao, VisitDao visitDao,
                            DataManager dataManager,
                            ScheduleFormatter formatUtil) {
        this.credentials = credentialsStorage;
        this.apiService = apiService;
        this.meDao = meDao;
        this.infoDao = infoDao;
        this.priceDao = priceDao;
        this.trainingDao = trainingDao;
        this.onetimeTrainingDao = onetimeTrainingDao;
        this.scheduleDao = scheduleDao;
        this.bookingDao = bookingDao;
        this.clientDao = clientDao;
        this.howtoDao = howtoDao;
        this.nsDao = nsDao;
        this.activePackageDao = activePackageDao;
        this.chatDao = chatDao;
        this.chatMessageDao = chatMessageDao;
        this.clientCourseDao = clientCourseDao;
        this.clientPassDao = clientPassDao;
        this.courseDao = courseDao;
        this.enrolDao = enrolDao;
        this.ptUpdateDao = ptUpdateDao;
        this.unreadMessageDao = unreadMessageDao;
        this.vacationDao = vacationDao;
        this.visitDao = visitDao;
        this.dataManager = dataManager;
    }

    /**
     * Calls deleteAll on each of the 21 DAOs in turn with nothing caught, so if one throws, the
     * DAOs after it keep their rows; a null argument fails at the first call.
     */
    public static void clearAll(DataRepositories repositories) {
        repositories.meDao.deleteAll();
        repositories.infoDao.deleteAll();
        repositories.priceDao.deleteAll();
        repositories.scheduleDao.deleteAll();
        repositories.trainingDao.deleteAll();
        repositories.onetimeTrainingDao.deleteAll();
        // bookingDao and clientDao are read from their mutable fields at call time, so a
        // replacement assigned after construction is the one that gets cleared.
        repositories.bookingDao.deleteAll();
        repositories.clientDao.deleteAll();
        repositories.howtoDao.deleteAll();
        repositories.nsDao.deleteAll();
        repositories.activePackageDao.deleteAll();
        repositories.chatDao.deleteAll();
        repositories.chatMessageDao.deleteAll();
        repositories.clientCourseDao.deleteAll();
        repositories.clientPassDao.deleteAll();
        repositories.courseDao.deleteAll();
        repositories.enrolDao.deleteAll();
        repositories.ptUpdateDao.deleteAll();
        repositories.unreadMessageDao.deleteAll();
        repositories.vacationDao.deleteAll();
        repositories.visitDao.deleteAll();
    }
}
