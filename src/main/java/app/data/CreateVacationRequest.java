/*
 * Posts a new vacation through ScheduleRepository's API service. The CreatedItemResponse status
 * must be exactly "ok" to pass, and all failures share the generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditVacationData;
import retrofit2.Response;

public final class CreateVacationRequest implements DataManager.ValidatedRequest {
    public final ScheduleRepository repository;
    public final EditVacationData vacationData;

    public CreateVacationRequest(ScheduleRepository repository, EditVacationData vacationData) {
        this.repository = repository;
        this.vacationData = vacationData;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        // Runs synchronously on the caller's thread.
        return repository.apiService.createVacation(vacationData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        CreatedItemResponse<Long> r = (CreatedItemResponse<Long>) response;
        // A null body fails, and the returned id is not read.
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
