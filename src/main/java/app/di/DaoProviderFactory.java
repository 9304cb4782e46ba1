/*
 * Selects by a fixed index among seven bindings: six DAOs taken from the database that
 * dependencyProvider yields, and a schedule formatter built from a Context. get reads the index on
 * every call and asks dependencyProvider for its input each time, returning the database's DAO
 * after a null check. The input type depends on the index: a Context for 3 and the database for
 * every other index, with any mismatch surfacing as a ClassCastException at the cast.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import net.jalvovel.pt.db.JalvovelPTDatabase;

import app.dao.BookingDao;
import app.dao.ClientCourseDao;
import app.dao.CourseDao;
import app.dao.NotificationSettingsDao;
import app.dao.PtUpdateDaoContract;
import app.dao.UnreadMessageDao;
import app.util2.ScheduleFormatter;

public final class DaoProviderFactory implements Provider {
    public final int providerIndex;
    public final AppModule module;
    public final Provider dependencyProvider;

    /**
     * providerIndex picks the branch in get; dependencyProvider must match it, because get casts
     * its result without checking.
     */
    public DaoProviderFactory(AppModule module, Provider dependencyProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch (this.providerIndex) {
            case 0: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                BookingDao dao = database.bookingDao();
                // A null DAO throws NullPointerException with this message instead of reaching the
                // consumer.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 1: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                ClientCourseDao dao = database.clientCourseDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 2: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                CourseDao dao = database.courseDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 3:
                // The only branch that expects a Context; a new formatter is built on each call.
                return new ScheduleFormatter((Context)this.dependencyProvider.get());
            case 4: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                NotificationSettingsDao dao = database.notificationSettingsDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 5: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                PtUpdateDaoContract dao = database.ptUpdateDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            // Any index outside 0 to 5, including negatives and values above 6, yields the unread
            // message DAO.
            default: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                UnreadMessageDao dao = database.unreadMessageDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
        }
    }
}
