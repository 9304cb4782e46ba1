/*
 * Creates a batch of schedule entries with one blocking API call and returns the server's status
 * response without checking it, so the caller decides what counts as success.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreateScheduleData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

/**
 * Remote sync task for batch creating schedules.
 *
 * Provides fetch() method for DataManager.
 */
public final class ScheduleBatchSync implements DataManager.RemoteCall<StatusResponse> {
    public final ScheduleRepository courseRepository;
    public final CreateScheduleData schedule;

    public ScheduleBatchSync(ScheduleRepository courseRepository, CreateScheduleData schedule) {
        this.courseRepository = courseRepository;
        this.schedule = schedule;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // execute() throws IOException when the request cannot complete, and that exception
        // propagates to the caller.
        Response<StatusResponse> resp = courseRepository.apiService.batchCreateSchedule(schedule).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.batchCreateSchedule(data).execute()");
        return resp;
    }
}
