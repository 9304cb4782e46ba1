package app.data;

import app.api.PtApi;
import app.dao.CourseDao;
import app.dao.OnetimeTrainingDao;
import app.dao.ScheduleDaoContract;
import app.dao.TrainingDao;
import app.dao.VacationDao;
import java.util.concurrent.Executor;

/**
 * Builds a ScheduleRepository from eight passed-in sources, one per constructor argument.
 */
public final class SyncRepositoryFactory implements b9.a_2<ScheduleRepository> {

    // ScheduleRepository
    public final b9.a_2<PtApi> apiServiceProvider;
    public final b9.a_2<ScheduleDaoContract> scheduleDaoProvider;
    public final b9.a_2<TrainingDao> trainingDaoProvider;
    public final b9.a_2<OnetimeTrainingDao> onetimeTrainingDaoProvider;
    public final b9.a_2<CourseDao> courseDaoProvider;
    public final b9.a_2<VacationDao> vacationDaoProvider;
    public final b9.a_2<DataManager> dataManagerProvider;

    public final b9.a_2<Executor> executorProvider;

    public SyncRepositoryFactory(b9.a_2<PtApi> apiServiceProvider, b9.a_2<ScheduleDaoContract> scheduleDaoProvider, b9.a_2<TrainingDao> trainingDaoProvider, b9.a_2<OnetimeTrainingDao> onetimeTrainingDaoProvider, b9.a_2<CourseDao> courseDaoProvider, b9.a_2<VacationDao> vacationDaoProvider, b9.a_2<DataManager> dataManagerProvider, b9.a_2<Executor> executorProvider) {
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
        PtApi apiService = apiServiceProvider.get();
        ScheduleDaoContract scheduleDao = scheduleDaoProvider.get();
        TrainingDao trainingDao = trainingDaoProvider.get();
        OnetimeTrainingDao onetimeTrainingDao = onetimeTrainingDaoProvider.get();
        CourseDao courseDao = courseDaoProvider.get();
        VacationDao vacationDao = vacationDaoProvider.get();
        DataManager dataManager = dataManagerProvider.get();
        Executor executor = executorProvider.get();
        // Arguments are matched by position, so their order must follow the ScheduleRepository
        // constructor.
        ScheduleRepository instance = new ScheduleRepository(apiService,
                scheduleDao, trainingDao, onetimeTrainingDao, courseDao, vacationDao, dataManager, executor);
        return instance;
    }
}
