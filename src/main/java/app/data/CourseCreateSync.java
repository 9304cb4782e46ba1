/*
 * Sends a new course to the API as a mutation and judges the reply by its status field. Every
 * failure maps to the same generic send-error string, whatever the error body says.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditCourseData;
import retrofit2.Response;

/** Sync task for creating a course. */
public final class CourseCreateSync implements DataManager.MutationTask {
    public final ScheduleRepository courseRepository;
    public final EditCourseData course;

    public CourseCreateSync(ScheduleRepository courseRepository, EditCourseData course) {
        this.courseRepository = courseRepository;
        this.course = course;
    }

    @Override
    public Response<CreatedItemResponse<Long>> fetch() throws IOException {
        Response<CreatedItemResponse<Long>> resp = courseRepository.apiService.createCourse(course).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.createCourse(data).execute()");
        return resp;
    }

    @Override
    public boolean isValid(Object result) {
        CreatedItemResponse response = (CreatedItemResponse) result;
        // Only the exact lowercase status "ok" counts as success; a null result or any other
        // status, including "OK", gives false.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // errorBody must not be null, since the Kotlin check throws otherwise, but its content
        // never affects the returned message.
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
