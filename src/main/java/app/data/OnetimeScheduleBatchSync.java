/*
 * Submits a batch of one-time schedule entries to the API in a single blocking call and returns
 * the status response unchanged. Unlike the mutation tasks, it does no status check or error
 * mapping of its own.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreateOnetimeScheduleData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

/**
 * Remote sync task for batch creating a one-time schedule.
 *
 * Provides fetch() method for DataManager.
 */
public final class OnetimeScheduleBatchSync implements DataManager.RemoteCall<StatusResponse> {
    public final ScheduleRepository courseRepository;
    public final CreateOnetimeScheduleData data;

    public OnetimeScheduleBatchSync(ScheduleRepository courseRepository, CreateOnetimeScheduleData data) {
        this.courseRepository = courseRepository;
        this.data = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Network failures surface as IOException from execute() and propagate to the caller.
        Response<StatusResponse> resp = courseRepository.apiService.batchCreateOnetimeSchedule(data).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.batchCreateOn…eSchedule(data).execute()");
        return resp;
    }
}
