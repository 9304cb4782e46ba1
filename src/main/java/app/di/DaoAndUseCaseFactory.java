/*
 * Builds one kind of object per instance, picked by an index fixed at construction: index 0 gives
 * a helper built from a Context, 1 to 4 each give a DAO read from the database, and any other
 * index gives a start-screen view model. Each get call asks dependencyProvider for its input
 * again, so helpers and view models are new on every call. The index, not the declared type,
 * decides what dependencyProvider must yield, and a mismatch fails with ClassCastException at the
 * cast.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import net.jalvovel.pt.db.JalvovelPTDatabase;

import app.dao.ChatMessageDaoContract;
import app.dao.MeDao;
import app.dao.PriceDaoContract;
import app.dao.TrainingDao;
import app.data.AccessTokenManager;
import app.data.DataRepositories;
import app.start.StartViewModel;
import app.util2.AppHelper;

public final class DaoAndUseCaseFactory implements Provider {
    public final int providerIndex;
    public final Provider dependencyProvider;
    // The AppModule, or for the sync use case the provider of the access token manager.
    public final Object module;

    /**
     * Three-argument form used for indices 0 to 4, where module holds an AppModule that get never
     * reads.
     */
    public DaoAndUseCaseFactory(AppModule module, Provider dependencyProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch (this.providerIndex) {
            case 0:
                return new AppHelper((Context)this.dependencyProvider.get());
            case 1: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                ChatMessageDaoContract dao = database.chatMessageDao();
                // A null DAO throws NullPointerException with this message here, so consumers
                // never receive null.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 2: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                MeDao dao = database.meDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 3: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                PriceDaoContract dao = database.priceDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 4: {
                JalvovelPTDatabase database = (JalvovelPTDatabase)this.dependencyProvider.get();
                TrainingDao dao = database.trainingDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            // Reached for index 5 from the two-provider constructor and for any index outside 0 to
            // 4; module must then be a Provider yielding the access token manager, which an
            // AppModule is not, so the three-argument form with such an index throws
            // ClassCastException.
            default:
                return new StartViewModel((DataRepositories)this.dependencyProvider.get(), (AccessTokenManager)((Provider)this.module).get());
        }
    }

    /**
     * Fixes the index at 5 and stores the access token manager provider in the Object-typed module
     * field, which get casts back to Provider.
     */
    public DaoAndUseCaseFactory(Provider dependencyProvider, Provider module) {
        this.providerIndex = 5;
        this.dependencyProvider = dependencyProvider;
        this.module = module;
    }
}
