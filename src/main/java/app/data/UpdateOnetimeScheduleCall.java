/*
 * Updates one one-time training event, addressed by eventId, with new schedule data as a
 * ValidatedRequest. fetch executes the update synchronously through the schedule repository's API
 * service. isValid accepts only a non-null body whose status is "ok" and, unlike the price and
 * photo calls, resets no sync stamp. Every failure maps to the generic send error.
 */
package app.data;

import java.io.IOException;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.data.StatusResponse;

public final class UpdateOnetimeScheduleCall implements DataManager.ValidatedRequest {
    public final long eventId;
    public final EditOnetimeScheduleData scheduleData;
    public final ScheduleRepository owner;

    public UpdateOnetimeScheduleCall(ScheduleRepository repository, final long eventId, final EditOnetimeScheduleData scheduleData) {
        this.owner = repository;
        this.eventId = eventId;
        this.scheduleData = scheduleData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> response = owner.apiService.updateOnetimeTraining(this.eventId, this.scheduleData).execute();
        Intrinsics.checkNotNullExpressionValue(response, "apiService.updateOnetime\u2026(eventId, data).execute()");
        return response;
    }

    @Override
    public boolean isValid(final Object response) {
        return "ok".equals(((StatusResponse)response) == null ? null : ((StatusResponse)response).getStatus());
    }

    @Override
    public int errorMessageRes(final String errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
