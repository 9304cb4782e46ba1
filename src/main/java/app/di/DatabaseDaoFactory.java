/*
 * Selects by a fixed index among eight bindings: six DAOs read from the database that
 * dependencyProvider yields, a token store built from a Context, and an image picker built from a
 * Context. Each get call re-reads the index and asks dependencyProvider for its input, so the
 * token store and picker are new objects every time. Indices 2 and 3 expect a Context and all
 * others the database; the casts are unchecked until they run, so a wrong pairing throws
 * ClassCastException only on the first get.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import net.jalvovel.pt.db.JalvovelPTDatabase;

import app.dao.ActivePackageDao;
import app.dao.ClientDao;
import app.dao.HowtoVideoDao;
import app.dao.OnetimeTrainingDao;
import app.dao.ScheduleDaoContract;
import app.dao.VacationDao;
import app.data.AuthTokenStore;
import pl.aprilapps.easyphotopicker.EasyImage;

public final class DatabaseDaoFactory implements Provider {
    public final int providerIndex;
    public final AppModule module;
    public final Provider dependencyProvider;

    /**
     * The index and provider are fixed for the life of this instance; module is stored but not
     * read by get.
     */
    public DatabaseDaoFactory(AppModule module, Provider dependencyProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch (this.providerIndex) {
            case 0: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                ActivePackageDao dao = database.activePackageDao();
                // NullPointerException with this message stops a null DAO from reaching a
                // consumer.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 1: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                ClientDao dao = database.clientDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 2:
                // A new store is created per call, so callers needing one shared store must cache
                // it above this provider.
                return new AuthTokenStore((Context)this.dependencyProvider.get());
            case 3:
                // The EasyImage builder is given only the Context, so the picker uses the
                // library's default settings.
                return new EasyImage.Builder((Context)this.dependencyProvider.get()).build();
            case 4: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                HowtoVideoDao dao = database.howtoVideoDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 5: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                OnetimeTrainingDao dao = database.onetimeTrainingDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 6: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                ScheduleDaoContract dao = database.scheduleDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            // Index 7 and any index not matched above, negatives included, return the vacation
            // DAO.
            default: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                VacationDao dao = database.vacationDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
        }
    }
}
