/*
 * Remote call that removes one enrolment, given by enrolId, from the course courseId. fetch
 * executes synchronously on the caller's thread and throws IOException on network errors.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class DeleteEnrolmentCall implements DataManager.RemoteCall<StatusResponse> {
    public final long courseId;
    public final long enrolId;
    public final BookingRepository service;

    public DeleteEnrolmentCall(BookingRepository service, long courseId, long enrolId) {
        this.service = service;
        this.courseId = courseId;
        this.enrolId = enrolId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        return service.apiService.deleteCourseEnrollment(courseId, enrolId).execute();
    }
}
