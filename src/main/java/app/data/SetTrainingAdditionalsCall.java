/*
 * Sends training additionals to the server and treats only a status of "ok" as success, with no
 * local cache update. Every error maps to the generic send-error message.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.data.TrainingAdditionalsData;
import retrofit2.Response;

public final class SetTrainingAdditionalsCall implements DataManager.MutationTask {
    public final TrainingAdditionalsData data;
    public final BookingRepository repository;

    public SetTrainingAdditionalsCall(BookingRepository bookingRepository, TrainingAdditionalsData data) {
        this.repository = bookingRepository;
        this.data = data;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> callResponse = this.repository.apiService.setTrainingAdditionals(this.data).execute();
        return callResponse;
    }

    @Override
    public boolean isValid(Object responseBody) {
        StatusResponse response = (StatusResponse) responseBody;
        // A null body counts as failure.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body is not inspected.
        return R.string.error_send;
    }
}
