/*
 * Deletes a one-time schedule event on the server. After a reply with status "ok", it also deletes
 * the same id from the local one-time training table. The error message depends on whether the
 * server text mentions upcoming enrols.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;
import kotlin.text.StringsKt;

public final class DeleteOnetimeRequest implements DataManager.ValidatedRequest {
    public final ScheduleRepository repository;
    public final long eventId;

    public DeleteOnetimeRequest(ScheduleRepository repository, long eventId) {
        this.repository = repository;
        this.eventId = eventId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        return repository.apiService.deleteOnetimeScheduleEvent(eventId).execute();
    }

    @Override
    public boolean isValid(Object response) {
        boolean valid = false;
        StatusResponse r = (StatusResponse) response;
        if ("ok".equals(r == null ? null : r.getStatus())) {
            // Runs only on confirmed success, so the local copy outlives a failed or null reply.
            repository.onetimeTrainingDao.deleteById(eventId);
            valid = true;
        }
        return valid;
    }

    @Override
    public int errorMessageRes(String errorBody) {
        int error;
        // Case-insensitive match on the server's error text
        if (StringsKt.contains(errorBody, "has upcoming enrols", true)) {
            // A body such as "Training Has Upcoming Enrols" lands here, because case is ignored.
            error = R.string.delete_error_has_enrols;
        } else {
            error = R.string.error_send;
        }
        return error;
    }
}
