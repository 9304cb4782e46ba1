/*
 * Deletes a course on the server. Once the server confirms with status "ok", it also removes that
 * id from the local course table. Error text that mentions upcoming enrols gets its own message,
 * and any other error gets the generic one.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;
import kotlin.text.StringsKt;

public final class DeleteCourseRequest implements DataManager.ValidatedRequest {
    public final ScheduleRepository repository;
    public final long eventId;

    public DeleteCourseRequest(ScheduleRepository repository, long eventId) {
        this.repository = repository;
        this.eventId = eventId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        return repository.apiService.deleteCourse(eventId).execute();
    }

    @Override
    public boolean isValid(Object response) {
        boolean valid = false;
        StatusResponse r = (StatusResponse) response;
        if ("ok".equals(r == null ? null : r.getStatus())) {
            // Removes the local row only after a confirmed success, so a failed delete leaves the
            // cached course in place.
            repository.courseDao.deleteById(eventId);
            valid = true;
        }
        return valid;
    }

    @Override
    public int errorMessageRes(String errorBody) {
        int error;
        // Case-insensitive match on the server's error text
        if (StringsKt.contains(errorBody, "has upcoming enrols", true)) {
            // A body such as "Course HAS UPCOMING ENROLS" selects this message, because the match
            // ignores case.
            error = R.string.delete_error_has_enrols;
        } else {
            error = R.string.error_send;
        }
        return error;
    }
}
