/*
 * Deletes a vacation on the server and, on an "ok" status, removes it from the local vacation
 * cache. Every failure reports the generic send-error message.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class DeleteVacationCall implements DataManager.MutationTask {
    public final long eventId;
    public final ScheduleRepository repository;

    public DeleteVacationCall(ScheduleRepository scheduleRepository, long eventId) {
        this.repository = scheduleRepository;
        this.eventId = eventId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> deleteVacationCall = this.repository.apiService.deleteVacation(this.eventId).execute();
        return deleteVacationCall;
    }

    @Override
    public boolean isValid(Object responseBody) {
        StatusResponse response = (StatusResponse) responseBody;
        // A null body or any other status returns false without touching the cache.
        boolean success = "ok".equals(response == null ? null : response.getStatus());
        if (success) {
            this.repository.vacationDao.delete(this.eventId);
        }
        return success;
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body is not inspected; every failure maps to the same resource.
        return R.string.error_send;
    }
}
