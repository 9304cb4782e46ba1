/*
 * Posts a new repeating schedule event through ScheduleRepository's API service. The
 * CreatedItemResponse counts as success only when its status is "ok", and every failure maps to
 * the generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditScheduleData;
import retrofit2.Response;

public final class CreateRepeatScheduleRequest implements DataManager.ValidatedRequest {
    public final ScheduleRepository repository;
    public final EditScheduleData scheduleData;

    public CreateRepeatScheduleRequest(ScheduleRepository repository, EditScheduleData scheduleData) {
        this.repository = repository;
        this.scheduleData = scheduleData;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // Runs synchronously; a network failure is thrown as IOException.
        return repository.apiService.createRepeatableScheduleEvent(scheduleData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        CreatedItemResponse<Long> r = (CreatedItemResponse<Long>) response;
        // The Long id in the reply is not read; a null body fails.
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
