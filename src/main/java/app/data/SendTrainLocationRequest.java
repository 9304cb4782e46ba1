/*
 * Sends a training location through InfoRepository's API service. Judging the reply zeroes the
 * repository's lastSync, and success needs status "ok".
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.data.TrainLocationData;
import retrofit2.Response;

public final class SendTrainLocationRequest implements DataManager.ValidatedRequest {
    public final InfoRepository repository;
    public final TrainLocationData trainLocation;

    public SendTrainLocationRequest(InfoRepository repository, TrainLocationData trainLocation) {
        this.repository = repository;
        this.trainLocation = trainLocation;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Runs synchronously on the calling thread.
        return repository.apiService.sendTrainLocation(trainLocation).execute();
    }

    @Override
    public boolean isValid(Object response) {
        StatusResponse r = (StatusResponse) response;
        // Zeroes lastSync before the status check, so it is reset for failed statuses and null
        // bodies too.
        repository.lastSync = 0;
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
