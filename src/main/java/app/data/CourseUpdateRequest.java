/*
 * Sends an edited course for one event and treats the call as a success only when the returned
 * status is "ok". Any failure maps to the generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditCourseData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class CourseUpdateRequest implements DataManager.ValidatedRequest {
    public final ScheduleRepository repository;
    public final long eventId;
    public final EditCourseData data;

    public CourseUpdateRequest(ScheduleRepository repository, long eventId, EditCourseData data) {
        this.repository = repository;
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response response = this.repository.apiService.updateCourse(this.eventId, this.data).execute();
        return response;
    }

    @Override
    public boolean isValid(Object body) {
        // A null body yields null here, so "ok".equals returns false and the send counts as
        // failed.
        StatusResponse response = (StatusResponse) body;
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
