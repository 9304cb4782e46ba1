/*
 * Cancels a one-time enrolment: fetch sends the enrolment id, plus a body carrying that id and the
 * user id, to cancelOnetimeEnrolment and returns the response unchanged.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CancelEnrolData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class CancelOnetimeEnrolTask implements DataManager.RemoteCall<StatusResponse> {

    public final long enrolId;
    public final int userId;

    public final BookingRepository onetimeEnrolRemote;

    public CancelOnetimeEnrolTask(long enrolId, int userId,
                           BookingRepository onetimeEnrolRemote) {
        this.enrolId = enrolId;
        this.userId = userId;
        this.onetimeEnrolRemote = onetimeEnrolRemote;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        CancelEnrolData data = new CancelEnrolData(enrolId, userId);

        // The call runs synchronously; an unsuccessful HTTP status still comes back as a Response,
        // while transport errors throw IOException.
        Response<StatusResponse> response
                = onetimeEnrolRemote.apiService
                .cancelOnetimeEnrolment(enrolId, data).execute();
        return response;
    }
}
