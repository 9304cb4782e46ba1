/*
 * Declares the app's Room database as a set of abstract getters, one per DAO type, through which
 * callers reach the data layer. The class also implements c0_2.
 */
package net.jalvovel.pt.db;

import androidx.room.RoomDatabase;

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
import app.dao.SyncCalEventDao;
import app.dao.TrainingDao;
import app.dao.UnreadMessageDao;
import app.dao.VacationDao;
import app.dao.VisitDao;

/**
 * Фасад к DAO<p>
 * Access to SQLite data layer
 *
 */
public abstract class JalvovelPTDatabase extends RoomDatabase implements app.dispatch.c0_2 {
    /**
     * No getter holds state here; each is abstract, so a concrete subclass decides which instance
     * is returned and whether repeated calls share it.
     */
    public abstract MeDao meDao();

    /**
     * Five getters return a Contract type rather than a Dao class (priceDao, ptUpdateDao,
     * scheduleDao, chatDao, chatMessageDao), so callers see only that type.
     */
    public abstract PriceDaoContract priceDao();

    public abstract PtUpdateDaoContract ptUpdateDao();

    public abstract ScheduleDaoContract scheduleDao();

    public abstract SyncCalEventDao syncCalEventDao();

    public abstract TrainingDao trainingDao();

    public abstract UnreadMessageDao unreadMessageDao();

    public abstract VacationDao vacationDao();

    public abstract VisitDao visitDao();

    public abstract ActivePackageDao activePackageDao();

    public abstract BookingDao bookingDao();

    public abstract ChatDaoContract chatDao();

    public abstract ChatMessageDaoContract chatMessageDao();

    public abstract ClientCourseDao clientCourseDao();

    public abstract ClientDao clientDao();

    public abstract ClientPassDao clientPassDao();

    public abstract CourseDao courseDao();

    public abstract EnrolDao enrolDao();

    public abstract HowtoVideoDao howtoVideoDao();

    public abstract InfoDao infoDao();

    public abstract OnetimeTrainingDao onetimeTrainingDao();

    public abstract NotificationSettingsDao notificationSettingsDao();
}
