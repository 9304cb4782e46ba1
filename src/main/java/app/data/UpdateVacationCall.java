/*
 * Mutation that updates a vacation by eventId with the edited vacation data. It counts only a
 * status of "ok" as success and maps every failure to the generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditVacationData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class UpdateVacationCall implements DataManager.MutationTask {
    public final long eventId;
    public final EditVacationData data;
    public final ScheduleRepository repository;

    public UpdateVacationCall(ScheduleRepository repository, long eventId, EditVacationData data) {
        this.repository = repository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Runs synchronously through ScheduleRepository's API, so it blocks the caller and throws
        // IOException on network errors.
        return repository.apiService.updateVacation(eventId, data).execute();
    }

    @Override
    public boolean isValid(Object response) {
        final StatusResponse value = (StatusResponse) response;
        // A null body or any status other than "ok" counts as a failure.
        return "ok".equals(value == null? null: value.getStatus());
    }

    @Override
    public int errorMessageRes(String bodyString) {
        // The body text is ignored, so every failed update shows the same message.
        return  R.string.error_send;
    }
}
