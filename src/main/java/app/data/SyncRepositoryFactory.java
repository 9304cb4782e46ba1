/*
 * Provider that assembles a ScheduleRepository from eight injected providers: the API service,
 * five DAOs, the data manager and an executor. The constructor only stores them, and each get call
 * resolves all eight and builds a new repository, so nothing is cached here.
 */
package app.data;

import app.api.PtApi;
import app.dao.CourseDao;
import app.dao.OnetimeTrainingDao;
import app.dao.ScheduleDaoContract;
import app.dao.TrainingDao;
import app.dao.VacationDao;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SyncRepositoryFactory implements Provider<ScheduleRepository> {

    // ScheduleRepository
    public final Provider<PtApi> apiServiceProvider;
    public final Provider<ScheduleDaoContract> scheduleDaoProvider;
    public final Provider<TrainingDao> trainingDaoProvider;
    public final Provider<OnetimeTrainingDao> onetimeTrainingDaoProvider;
    public final Provider<CourseDao> courseDaoProvider;
    public final Provider<VacationDao> vacationDaoProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Resolved like the others and passed as the last ScheduleRepository argument; this factory
     * never runs anything on it.
     */
    public final Provider<Executor> executorProvider;

    /**
     * No null checks; a null provider surfaces as a NullPointerException when get first calls it.
     */
    public SyncRepositoryFactory(Provider<PtApi> apiServiceProvider, Provider<ScheduleDaoContract> scheduleDaoProvider, Provider<TrainingDao> trainingDaoProvider, Provider<OnetimeTrainingDao> onetimeTrainingDaoProvider, Provider<CourseDao> courseDaoProvider, Provider<VacationDao> vacationDaoProvider, Provider<DataManager> dataManagerProvider, Provider<Executor> executorProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.scheduleDaoProvider = scheduleDaoProvider;
        this.trainingDaoProvider = trainingDaoProvider;
        this.onetimeTrainingDaoProvider = onetimeTrainingDaoProvider;
        this.courseDaoProvider = courseDaoProvider;
        this.vacationDaoProvider = vacationDaoProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public ScheduleRepository get() {
        // Resolution order follows the constructor's parameter order; if any provider throws, no
        // repository is built.
        PtApi apiService = apiServiceProvider.get();
        ScheduleDaoContract scheduleDao = scheduleDaoProvider.get();
        TrainingDao trainingDao = trainingDaoProvider.get();
        OnetimeTrainingDao onetimeTrainingDao = onetimeTrainingDaoProvider.get();
        CourseDao courseDao = courseDaoProvider.get();
        VacationDao vacationDao = vacationDaoProvider.get();
        DataManager dataManager = dataManagerProvider.get();
        Executor executor = executorProvider.get();
        // Positional arguments must match the ScheduleRepository constructor order.
        ScheduleRepository instance = new ScheduleRepository(apiService,
                scheduleDao, trainingDao, onetimeTrainingDao, courseDao, vacationDao, dataManager, executor);
        // A fresh instance per call.
        return instance;
    }
}
