/*
 * Holds what schedule data work needs: the API and the schedule DAO, plus separate DAOs for
 * repeating trainings, one-time trainings, courses and vacations. It also holds the shared
 * DataManager and an executor, each checked non-null at construction. Mutation calls such as
 * UpdateRepeatCall and UpdateVacationCall reach the server through its apiService field.
 */
package app.data;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.api.PtApi;
import app.dao.CourseDao;
import app.dao.OnetimeTrainingDao;
import app.dao.ScheduleDaoContract;
import app.dao.TrainingDao;
import app.dao.VacationDao;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleRepository {

    public final PtApi apiService;
    public final ScheduleDaoContract scheduleDao;
    public final TrainingDao trainingDao;
    public final OnetimeTrainingDao onetimeTrainingDao;
    public final CourseDao courseDao;
    public final VacationDao vacationDao;
    public final DataManager dataManager;
    public final Executor executor;
    /**
     * Keeps timestamps per string key rather than a single lastSync. get returns null for a
     * missing key, and unboxing that null to a long throws NullPointerException.
     */
    public HashMap<String, Long> timestamps = new HashMap<>();

    /**
     * Milliseconds, the same one-second window that InfoRepository applies to its lastSync.
     */
    public final long cacheTimeout = 1000;

    public ScheduleRepository(
        PtApi apiService,
        ScheduleDaoContract scheduleDao,
        TrainingDao trainingDao,
        OnetimeTrainingDao onetimeTrainingDao,
        CourseDao courseDao,
        VacationDao vacationDao,
        DataManager dataManager,
        Executor executor
    ) {
        // Each check throws with the parameter name on null, so a wiring error appears here
        // instead of on first use.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(scheduleDao, "scheduleDao");
        Intrinsics.checkNotNullParameter(trainingDao, "trainingDao");
        Intrinsics.checkNotNullParameter(onetimeTrainingDao, "onetimeTrainingDao");
        Intrinsics.checkNotNullParameter(courseDao, "courseDao");
        Intrinsics.checkNotNullParameter(vacationDao, "vacationDao");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.apiService = apiService;
        this.scheduleDao = scheduleDao;
        this.trainingDao = trainingDao;
        this.onetimeTrainingDao = onetimeTrainingDao;
        this.courseDao = courseDao;
        this.vacationDao = vacationDao;
        this.dataManager = dataManager;
        this.executor = executor;
    }
}
