/*
 * Cancels one enrolment through a remote call: fetch packs the enrolment and user ids into a
 * request body and runs cancelEnrol on the repository's API service.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CancelEnrolData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class CancelEnrolTask implements DataManager.RemoteCall<StatusResponse> {

    public final long enrolId;
    public final int userId;

    public final BookingRepository enrolRemote;

    public CancelEnrolTask(long enrolId, int userId, BookingRepository enrolRemote) {
        this.enrolId = enrolId;
        this.userId = userId;
        this.enrolRemote = enrolRemote;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        CancelEnrolData data = new CancelEnrolData(enrolId, userId);

        // execute() runs synchronously, so network failures surface as the IOException that fetch
        // declares.
        Response<StatusResponse> response
                = enrolRemote.apiService
                .cancelEnrol(enrolId, data).execute();
        return response;
    }
}
