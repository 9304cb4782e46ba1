/*
 * Deletes a repeatable event on the server for a given date. When the server answers with status
 * "ok", the event is also dropped from the local training cache. Server error text is mapped to
 * string resources for the user.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;
import kotlin.text.StringsKt;

public final class DeleteRepeatableEventCall implements DataManager.MutationTask {
    public final long eventId;
    /**
     * Sent as is alongside the event id; its format is whatever deleteTraining expects.
     */
    public final String date;
    public final ScheduleRepository repository;

    public DeleteRepeatableEventCall(ScheduleRepository scheduleRepository, long eventId, String date) {
        this.repository = scheduleRepository;
        this.eventId = eventId;
        this.date = date;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> deleteTrainingCall = this.repository.apiService.deleteTraining(this.eventId, this.date).execute();
        return deleteTrainingCall;
    }

    // On success the deleted event is also removed from the local cache
    @Override
    public boolean isValid(Object responseBody) {
        StatusResponse response = (StatusResponse) responseBody;
        // A null body, or any status other than exactly "ok", counts as failure and leaves the
        // cache untouched.
        boolean success = "ok".equals(response == null ? null : response.getStatus());
        if (success) {
            this.repository.trainingDao.delete(this.eventId);
        }
        return success;
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The match ignores case, so any casing of the enrol phrase selects the specific message;
        // every other error falls back to the generic send error.
        return StringsKt.contains(errorBody, "has upcoming enrols", true) ? R.string.delete_error_has_enrols : R.string.error_send;
    }
}
