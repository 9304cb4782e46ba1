/*
 * Posts a new one-time schedule event through ScheduleRepository's API service. A reply counts as
 * success when its CreatedItemResponse status is "ok", and any failure maps to the generic send
 * error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import retrofit2.Response;

public final class CreateOnetimeScheduleRequest implements DataManager.ValidatedRequest {
    public final ScheduleRepository repository;
    public final EditOnetimeScheduleData scheduleData;

    public CreateOnetimeScheduleRequest(ScheduleRepository repository, EditOnetimeScheduleData scheduleData) {
        this.repository = repository;
        this.scheduleData = scheduleData;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // The reply also carries a Long item id, but this class reads only its status.
        return repository.apiService.createOnetimeScheduleEvent(scheduleData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        CreatedItemResponse<Long> r = (CreatedItemResponse<Long>) response;
        // A null body fails, and only exact "ok" passes.
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body is ignored.
        return R.string.error_send;
    }
}
