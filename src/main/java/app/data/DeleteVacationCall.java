package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;

public final class DeleteVacationCall implements DataManager.MutationTask {
    public final long eventId;
    public final ScheduleRepository repository;

    public DeleteVacationCall(ScheduleRepository scheduleRepository, long eventId) {
        this.repository = scheduleRepository;
        this.eventId = eventId;
    }

    @Override
    public gc.z_2<StatusResponse> fetch() throws IOException {
        gc.z_2<StatusResponse> deleteVacationCall = this.repository.apiService.deleteVacation(this.eventId).g();
        return deleteVacationCall;
    }

    @Override
    public boolean isValid(Object responseBody) {
        StatusResponse response = (StatusResponse) responseBody;
        // The status must be exactly "ok". A null response is a failure.
        boolean success = "ok".equals(response == null ? null : response.getStatus());
        if (success) {
            // The vacation is removed locally only after the server confirms. A failed call keeps
            // it in the cache.
            this.repository.vacationDao.delete(this.eventId);
        }
        return success;
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
